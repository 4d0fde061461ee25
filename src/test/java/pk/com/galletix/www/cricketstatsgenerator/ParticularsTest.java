/*
 * Checks the match setup screen. Good particulars open the first inning, titled with team A's
 * name, and finish the setup screen; Second Inning opens at once with team B's title and runs no
 * checks. The first-inning checks are tested one at a time through their toasts: team A's name,
 * then team B's, then the overs and players counts. A count is refused when it is blank, not a
 * number, or out of range.
 */
package pk.com.galletix.www.cricketstatsgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class ParticularsTest extends AppTest {
    @Test
    public void goodParticularsOpenTheFirstInning() throws Exception {
        mainpage page = particulars("Lions", "Tigers", "5", "11");
        assertEquals("Match Particulars", page.getSupportActionBar().getTitle());
        press(page, "First Inning");
        firstinning inning = next(page, firstinning.class);
        // The title is team A's name followed by 's Inning.
        assertEquals("Lions's Inning", inning.getSupportActionBar().getTitle());
        assertTrue(page.isFinishing());
    }

    @Test
    public void secondInningOpensStraightWithoutChecks() throws Exception {
        // Blank team A, overs and players still let Second Inning through.
        mainpage page = particulars("", "Tigers", "", "");
        press(page, "Second Inning");
        secondInning inning = next(page, secondInning.class);
        assertEquals("Tigers's Inning", inning.getSupportActionBar().getTitle());
        // Unlike First Inning, this button leaves the setup screen open.
        assertFalse(page.isFinishing());
    }

    @Test
    public void bothTeamNamesAreNeeded() throws Exception {
        mainpage page = particulars("", "", "5", "11");
        press(page, "First Inning");
        // Team A is checked first, so only its toast shows while both names are blank.
        assertEquals(page.getString(R.string.teamAvalidationErrorMsg), toast());
        set(page, R.id.teamA, "Lions");
        press(page, "First Inning");
        assertEquals(page.getString(R.string.teamBvalidationErrorMsg), toast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * A blank count is refused until it is mended; a count that is no number keeps the count read
     * before it, and its flag stops the inning.
     */
    @Test
    public void oversAndPlayersMustBeNumbersInRange() throws Exception {
        mainpage page = particulars("Lions", "Tigers", "", "11");
        String overs = page.getString(R.string.oversValicationErrorMsg);
        String players = page.getString(R.string.playersValidationErrorMsg);
        press(page, "First Inning");
        assertEquals(overs, toast());
        set(page, R.id.tovers, "5");
        press(page, "First Inning");
        // Filling in the blank count is enough for the inning to open.
        next(page, firstinning.class);

        page = particulars("Lions", "", "5", "11");
        // This press is refused for the blank team B name.
        press(page, "First Inning");
        set(page, R.id.teamB, "Tigers");

        set(page, R.id.tovers, "ten");
        press(page, "First Inning");
        // "ten" is not a number, so the overs toast shows.
        assertEquals(overs, toast());
        set(page, R.id.tovers, "5");
        set(page, R.id.tplayers, "many");
        press(page, "First Inning");
        assertEquals(players, toast());
        set(page, R.id.tovers, "51");
        set(page, R.id.tplayers, "11");
        press(page, "First Inning");
        // 51 is a number but out of range, so it is refused, while 5 overs pass.
        assertEquals(overs, toast());
        set(page, R.id.tovers, "5");
        set(page, R.id.tplayers, "12");
        press(page, "First Inning");
        // 12 players are refused, while 11 pass.
        assertEquals(players, toast());
        // None of the refused presses on this page started a screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
