/*
 * Plays whole innings and matches of one over each and checks both summary screens, what Back and
 * Next Match reset, and the saved match history. The first summary shows the first inning's totals
 * and a count for each scoring button. The second summary words the result as a win by runs, a win
 * by wickets, or a draw. That same text is stored in the matchhistory table and shown in the
 * history list.
 */
package pk.com.galletix.www.cricketstatsgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import org.junit.Test;

public class SummaryTest extends AppTest {
    @Test
    public void firstSummaryShowsTheInningAndOpensTheSecond() throws Exception {
        // 1 + 2 + 4 + 6 = 13, plus two wides and a no-ball, gives 16 runs; there are two outs, and
        // OVER adds the six balls.
        firstInningSummaryPage summary = firstInningOf("1", "2", "4", "6", "Wide", "Wide", "No Ball", "Out", "Out");
        // In field order: runs, wickets, wides, no-balls, overs, balls, then one press each of 1,
        // 2, 4 and 6.
        String[] shown = {"16", "2", "2", "1", "1.0", "6", "1", "1", "1", "1"};
        int[] fields = {R.id.textView5, R.id.textView6, R.id.textView21, R.id.textView22, R.id.textView19,
                R.id.balls, R.id.single, R.id.doublee, R.id.four, R.id.six};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(shown[i], text(summary, fields[i]));
        }
        assertEquals("Lions scored 16 runs for 2 wickets in 1.0 overs.", text(summary, R.id.textView3));
        press(summary, "Second Inning");
        next(summary, secondInning.class);
        assertTrue(summary.isFinishing());
    }

    @Test
    public void backFromASummaryClearsItsInnings() throws Exception {
        firstInningOf("6").onBackPressed();
        // Back from the first summary must zero firstinning's counters.
        assertEquals(0, firstinning.runsA + firstinning.ballsA + firstinning.sixCounter);

        matchOf(new String[]{"4"}, "1").onBackPressed();
        // Back from the second summary must clear both innings.
        assertEquals(0, firstinning.runsA + secondInning.runsA + secondInning.ballsA + secondInning.singleCounter);
    }

    @Test
    public void firstTeamWinsWithMoreRuns() throws Exception {
        secondInningSummaryPage summary = matchOf(new String[]{"6"}, "1", "Out");
        // Tigers' inning: 1 run, 1 wicket, and the over bowled out as 1.0.
        assertEquals("1", text(summary, R.id.textView5));
        assertEquals("1", text(summary, R.id.textView6));
        assertEquals("1.0", text(summary, R.id.textView19));
        // 6 − 1 = 5, the margin in runs.
        assertEquals("Lions won the match by 5 run(s). Lions scored 6 runs and Tigers scored 1 runs.",
                text(summary, R.id.textView23));
    }

    @Test
    public void secondTeamWinsTheChase() throws Exception {
        secondInningSummaryPage summary = matchOf(new String[]{"1"}, "Out", "2");
        // Tigers reach 2 against Lions' 1, so the chase ends at once.
        assertEquals("Tigers won the match by 10 wicket(s). Tigers scored 2 runs and Lions scored 1 runs.",
                text(summary, R.id.textView23));
    }

    @Test
    public void equalRunsAreADrawAndTheMatchIsSaved() throws Exception {
        // 4 runs each, so the match is a draw.
        secondInningSummaryPage summary = matchOf(new String[]{"4"}, "4");
        String draw = "The match between Lions and Tigers is a draw. Both the teams scored 4 runs.";
        assertEquals(draw, text(summary, R.id.textView23));
        // Recreating the summary and running pending work must still leave exactly one row, so the
        // match is saved once.
        summary.recreate();
        wait(0);

        SQLiteDatabase db = summary.openOrCreateDatabase("CricketDB", 0, null);
        Cursor rows = db.rawQuery("select teamA, teamB, summary, datetime from matchhistory", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Lions", rows.getString(0));
        assertEquals("Tigers", rows.getString(1));
        assertEquals(draw, rows.getString(2));
        // Only checks that a date was stored, not its format.
        assertFalse(rows.getString(3).isEmpty());
        rows.close();
        db.close();
    }

    @Test
    public void nextMatchClearsBothInningsAndAsksForParticulars() throws Exception {
        // Counters of every kind are used in both innings, then Next Match must zero them all.
        secondInningSummaryPage summary = matchOf(new String[]{"6", "Wide"}, "4", "No Ball");
        press(summary, "Next Match");
        next(summary, mainpage.class);
        assertEquals(0, firstinning.runsA + firstinning.ballsA + firstinning.wideBalls + firstinning.sixCounter
                + secondInning.runsA + secondInning.ballsA + secondInning.noBalls + secondInning.fourCounter);
    }

    @Test
    public void historyIsEmptyBeforeAnyMatch() throws Exception {
        main_parent home = home();
        press(home, "Match History");
        MatchHistory history = next(home, MatchHistory.class);
        assertEquals("Matches Played", history.getSupportActionBar().getTitle());
        // The list is empty because no match has been saved yet.
        assertEquals(0, ((ListView) history.findViewById(R.id.matchesListView)).getAdapter().getCount());
    }

    @Test
    public void historyListsEachSavedMatch() throws Exception {
        // The first match, Lions 6 against Tigers 1, is closed with Next Match; matchOf then
        // starts again from the home screen.
        press(matchOf(new String[]{"6"}, "1"), "Next Match");
        secondInningSummaryPage summary = matchOf(new String[]{"1"}, "Out", "2");
        press(summary, "Match History");
        ListView list = next(summary, MatchHistory.class).findViewById(R.id.matchesListView);
        assertEquals(2, list.getAdapter().getCount());
        // Each entry is three lines: the teams, a date line that starts with a space, and the
        // result; entries come in the order they were saved.
        String[] entry = ((String) list.getAdapter().getItem(0)).split("\n");
        assertEquals("Lions VS Tigers", entry[0]);
        assertTrue(entry[1].startsWith(" ") && entry[1].length() > 1);
        assertEquals("Lions won the match by 5 run(s). Lions scored 6 runs and Tigers scored 1 runs.", entry[2]);
        // The second entry must end with the second match's win by wickets.
        assertTrue(((String) list.getAdapter().getItem(1)).endsWith("\nTigers won the match by 10 wicket(s). "
                + "Tigers scored 2 runs and Lions scored 1 runs."));
    }
}
