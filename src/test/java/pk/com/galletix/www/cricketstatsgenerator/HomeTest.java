package pk.com.galletix.www.cricketstatsgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

public class HomeTest extends AppTest {
    @Test
    public void startCreatesTheHistoryTable() throws Exception {
        main_parent home = home();
        assertEquals("Vibration: Off", text(home, R.id.textView12));
        SQLiteDatabase db = home.openOrCreateDatabase("CricketDB", 0, null);
        Cursor tables = db.rawQuery("select name from sqlite_master where type = ? and name = ?",
                new String[]{"table", "matchhistory"});
        assertTrue(tables.moveToFirst());
        tables.close();
        db.close();
    }
}
