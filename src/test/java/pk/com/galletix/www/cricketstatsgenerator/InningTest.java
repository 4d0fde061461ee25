/*
 * Plays innings through the scoring buttons and checks the counters shown, the toasts, and when
 * the summary screen opens. A full over ends the inning ten seconds after its last ball, running
 * out of wickets ends it five seconds after the last wicket, and a won chase ends it at once.
 * endsAfter checks each timed end by looking one second early and then on time. Reset and Back
 * must zero the shown and static counters of both inning classes.
 */
package pk.com.galletix.www.cricketstatsgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InningTest extends AppTest {
    @Test
    public void buttonsScoreRunsBallsAndWickets() throws Exception {
        // Two overs, so the seven balls below do not end the inning.
        firstinning inning = firstInning("2", "11");
        press(inning, "1", "2", "4", "6");
        // 1 + 2 + 4 + 6 = 13, and none of the run buttons uses a ball.
        assertEquals("13", text(inning, R.id.team_a_runs));
        press(inning, "Ball", "Ball", "Ball", "Ball", "Ball", "Ball", "Ball");
        // Overs read as completed overs, a dot, then balls, so seven balls give 1.1.
        assertEquals("1.1", text(inning, R.id.team_a_overs));
        press(inning, "Out");
        assertEquals("1", text(inning, R.id.team_a_wickets));
    }

    @Test
    public void widesAndNoBallsAddARunWithoutUsingABall() throws Exception {
        firstinning inning = firstInning("1", "11");
        press(inning, "Ball", "Ball", "Ball", "Ball", "Ball");
        press(inning, "Wide");
        assertEquals(inning.getString(R.string.wideBallToast), toast());
        press(inning, "No Ball");
        assertEquals(inning.getString(R.string.noBallToast), toast());
        // Each extra adds one run, 1 + 1 = 2, while the overs stay at 0.5 from the five balls.
        assertEquals("2", text(inning, R.id.team_a_runs));
        assertEquals("1", text(inning, R.id.team_wideBallsField));
        assertEquals("1", text(inning, R.id.team_noBallsField));
        assertEquals("0.5", text(inning, R.id.team_a_overs));
        // Extras never complete the over, so no summary opens even after ten seconds.
        wait(10);
        assertNull(shadowOf(inning).getNextStartedActivity());
    }

    @Test
    public void resetAndBackClearTheCounters() throws Exception {
        firstinning inning = firstInning("1", "11");
        // Reset, pressed after one press of each kind, must zero every counter.
        press(inning, "6", "Wide", "No Ball", "Ball", "Out", "Reset");
        for (int field : new int[]{R.id.team_a_runs, R.id.team_a_overs, R.id.team_a_wickets,
                R.id.team_wideBallsField, R.id.team_noBallsField}) {
            assertEquals("0", text(inning, field));
        }
        press(inning, "4", "Ball");
        // Back must also zero firstinning's static counters, which are read straight from the
        // class.
        inning.onBackPressed();
        assertEquals(0, firstinning.runsA + firstinning.ballsA + firstinning.fourCounter);

        // The second inning is opened straight from the setup screen, without playing a first
        // inning.
        mainpage page = particulars("Lions", "Tigers", "1", "11");
        press(page, "Second Inning");
        secondInning second = next(page, secondInning.class);
        // In the second inning, Reset must bring the wicket taken back to 0.
        press(second, "Ball", "Out", "Reset");
        assertEquals("0", text(second, R.id.team_a_wickets));
        press(second, "Wide", "Ball");
        // Back must clear secondInning's static counters as well.
        second.onBackPressed();
        assertEquals(0, secondInning.runsA + secondInning.ballsA + secondInning.wideBalls);
    }

    @Test
    public void inningEndsTenSecondsAfterItsLastBall() throws Exception {
        firstinning inning = firstInning("1", "11");
        press(inning, "Ball", "Ball", "Ball", "Ball", "Ball");
        // The warning shows when one ball of the over is left.
        assertEquals(inning.getString(R.string.oversAboutToEndToast), toast());
        press(inning, "Ball");
        // Six balls make 1.0, never 0.6.
        assertEquals("1.0", text(inning, R.id.team_a_overs));
        assertEquals(inning.getString(R.string.inningEndToast), toast());
        endsAfter(10, inning, firstInningSummaryPage.class);
        assertTrue(inning.isFinishing());
    }

    @Test
    public void inningEndsFiveSecondsAfterItsLastWicket() throws Exception {
        // Sets the static flag directly, bypassing the home toggle.
        main_parent.vibrate = true;
        firstinning first = firstInning("1", "3");
        press(first, "Out", "Out");
        // With three players, the warning comes after the second wicket.
        assertEquals(first.getString(R.string.wicketsAboutToEndToast), toast());
        assertEquals(1000, vibrated(first));
        press(first, "Out", "Out");
        // Four Outs are pressed, yet the count stops at the three players.
        assertEquals("3", text(first, R.id.team_a_wickets));
        endsAfter(5, first, firstInningSummaryPage.class);

        mainpage page = particulars("Lions", "Tigers", "1", "2");
        press(page, "Second Inning");
        secondInning second = next(page, secondInning.class);
        // With two players, the third Out is not counted, and the summary shows the same 2
        // wickets.
        press(second, "Out", "Out", "Out");
        assertEquals("2", text(second, R.id.team_a_wickets));
        assertEquals("2", text(endsAfter(5, second, secondInningSummaryPage.class), R.id.textView6));
    }

    /** The inning's summary opens after these seconds, not before. */
    private static <T extends Activity> T endsAfter(int seconds, Activity inning, Class<T> summary) {
        // One second short, nothing may have started yet; peek keeps the intent for next().
        wait(seconds - 1);
        assertNull(shadowOf(inning).peekNextStartedActivity());
        // One more second must start the summary.
        wait(1);
        return next(inning, summary);
    }

    @Test
    public void secondInningEndsAtOnceWhenTheChaseIsWon() throws Exception {
        // Lions end on 2 runs, so Tigers need 3 to win.
        firstInningSummaryPage summary = firstInningOf("2");
        // Set only after the first inning, so the sound and vibration checked below come from the
        // second inning's win.
        main_parent.sound = main_parent.vibrate = true;
        press(summary, "Second Inning");
        secondInning inning = next(summary, secondInning.class);
        press(inning, "1");
        press(inning, OVER);
        // The over is bowled but ten seconds have not passed, so nothing has started yet.
        assertNull(shadowOf(inning).getNextStartedActivity());
        // 1 + 2 = 3 beats Lions' 2 before the timed end, so the summary opens at once.
        press(inning, "2");
        assertTrue(ShadowToast.showedToast("Tigers wins the match"));
        assertTrue(playing(R.raw.iindteamwins));
        assertEquals(1000, vibrated(inning));
        next(inning, secondInningSummaryPage.class);
        assertTrue(inning.isFinishing());
        wait(10);
        // The ten-second end queued by the over's last ball starts no second summary.
        assertNull(shadowOf(inning).getNextStartedActivity());
    }
}
