/*
 * Checks the home screen: starting it must leave a matchhistory table in CricketDB, and its two
 * toggles must turn sound and vibration on and off. Later screens read those settings to play
 * clips and to vibrate.
 */
package pk.com.galletix.www.cricketstatsgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import org.junit.Test;

public class HomeTest extends AppTest {
    @Test
    public void startCreatesTheHistoryTable() throws Exception {
        main_parent home = home();
        assertEquals("Vibration: Off", text(home, R.id.textView12));
        // Mode 0 is Context.MODE_PRIVATE, which opens the same database file the app uses.
        SQLiteDatabase db = home.openOrCreateDatabase("CricketDB", 0, null);
        // sqlite_master lists every schema object, so a matching row means the table exists.
        Cursor tables = db.rawQuery("select name from sqlite_master where type = ? and name = ?",
                new String[]{"table", "matchhistory"});
        assertTrue(tables.moveToFirst());
        tables.close();
        db.close();
    }

    @Test
    public void switchesTurnSoundAndVibrationOnAndOff() throws Exception {
        main_parent home = home();
        // The toggles carry no label to search for, so they are reached by position: children 1
        // and 3 of the root layout.
        ViewGroup layout = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(1).performClick();
        layout.getChildAt(3).performClick();
        assertEquals("Vibration: On", text(home, R.id.textView12));
        // The trailing space is part of the shown text.
        assertEquals("Sound: On ", text(home, R.id.textViewS));

        mainpage page = particulars("Lions", "Tigers", "1", "11");
        assertTrue(playing(R.raw.ipl));
        press(page, "First Inning");
        firstinning inning = next(page, firstinning.class);
        // In this one-over inning, the oneball clip plays after the fourth ball and the
        // lastballremaining clip after the fifth, together with a one-second vibration.
        press(inning, "Ball", "Ball", "Ball", "Ball");
        assertTrue(playing(R.raw.oneball));
        press(inning, "Ball");
        assertTrue(playing(R.raw.lastballremaining));
        assertEquals(1000, vibrated(inning));

        // A second click on each toggle turns it off again.
        layout.getChildAt(1).performClick();
        layout.getChildAt(3).performClick();
        assertEquals("Vibration: Off", text(home, R.id.textView12));
        assertEquals("Sound: Off", text(home, R.id.textViewS));
        // Both static flags must be false again, not only the labels.
        assertFalse(main_parent.sound || main_parent.vibrate);
    }
}
