/*
 * Base for the app's Robolectric tests. Each test launches the launcher activity, clicks buttons
 * found by their label, and follows each started Intent by building the activity it names. Before
 * each test, the static fields of the setup and inning classes are reset, so scores from one test
 * cannot leak into the next. Every MediaPlayer the app creates is recorded, so a test can ask
 * which raw clip is playing. The helpers build on each other: particulars fills the setup screen,
 * firstInning opens the first inning, firstInningOf plays one over to its summary, and matchOf
 * carries on through the second inning to its summary.
 */
package pk.com.galletix.www.cricketstatsgenerator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app from its launcher, through its layouts' own buttons and the Intents it fires. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Filled by the create listener set in newProcess. It is an instance field, and JUnit makes a
     * new instance for each test, so every test starts with an empty list.
     */
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Gives the app's static fields their values of a new process, and lets the placeholder clips play. */
    @Before
    public void newProcess() throws Exception {
        // Static fields live in the class rather than in the test instance, so each non-final one
        // is set back to its type's default: 0 for an int, false for a boolean, null for a
        // reference.
        for (Class<?> c : new Class<?>[]{main_parent.class, mainpage.class, firstinning.class, secondInning.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, f.getType() == int.class ? (Object) 0 : f.getType() == boolean.class ? (Object) false : null);
                }
            }
        }
        // Unlike the other reset fields, these two flags start true; ParticularsTest shows that a
        // false flag keeps the first inning from opening.
        mainpage.oversValidation = mainpage.playersValidation = true;
        // An empty MediaInfo for every data source lets the app's players load and start any clip
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Keeps the shadow of each player the app creates, so playing() can find it by its
        // resource id.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * The cast fails at once if the launch intent names any activity other than main_parent.
     */
    static main_parent home() throws Exception {
        return (main_parent) StartApp.launch();
    }

    /** Presses the button that shows this word. */
    static void press(Activity activity, String... words) {
        for (String word : words) {
            // The whole content tree is searched for each word; if no button shows it, find
            // returns null and the click throws a NullPointerException.
            find(activity.findViewById(android.R.id.content), word).performClick();
        }
    }

    /**
     * Depth-first search in child order, so the first matching button wins when two show the same
     * word; contentEquals needs the exact text.
     */
    private static View find(View view, String word) {
        if (view instanceof Button && word.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the screen that the activity started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the queue, so calling it again sees the next
        // start or null, whereas peekNextStartedActivity leaves it in place.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails as soon as the app started a different screen than the one the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the started intent hands the new screen its extras, and setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Moves the main looper's clock forward and runs any delayed posts that fall due, which is how
     * the timed inning ends fire; wait(0) runs only what is already due.
     */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** How long the activity's vibrator last vibrated, in ms. */
    static long vibrated(Activity activity) {
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /** Whether the clip of this raw resource is playing. */
    boolean playing(int clip) {
        for (ShadowMediaPlayer player : players) {
            // A player that was created but is not playing at this moment does not count.
            if (player.getSourceResId() == clip && player.isReallyPlaying()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only fills the four setup fields; the caller chooses which button to press next.
     */
    static mainpage particulars(String teamA, String teamB, String overs, String players) throws Exception {
        main_parent home = home();
        press(home, "New Match");
        mainpage page = next(home, mainpage.class);
        set(page, R.id.teamA, teamA);
        set(page, R.id.teamB, teamB);
        set(page, R.id.tovers, overs);
        set(page, R.id.tplayers, players);
        return page;
    }

    static void set(Activity activity, int field, String value) {
        ((TextView) activity.findViewById(field)).setText(value);
    }

    static firstinning firstInning(String overs, String players) throws Exception {
        mainpage page = particulars("Lions", "Tigers", overs, players);
        press(page, "First Inning");
        return next(page, firstinning.class);
    }

    /**
     * Six legal balls, one full over.
     */
    static final String[] OVER = {"Ball", "Ball", "Ball", "Ball", "Ball", "Ball"};

    /** A first inning of one over with these presses, up to its summary. */
    static firstInningSummaryPage firstInningOf(String... presses) throws Exception {
        // Run, extra and out presses use no ball, so the six Balls of OVER that follow make
        // exactly the one over.
        firstinning inning = firstInning("1", "11");
        press(inning, presses);
        press(inning, OVER);
        // The summary opens ten seconds after the last ball, so the clock is moved on before the
        // started intent is read.
        wait(10);
        return next(inning, firstInningSummaryPage.class);
    }

    /** A match of one over an inning: the second ends on its chase, or else on its over. */
    static secondInningSummaryPage matchOf(String[] first, String... second) throws Exception {
        firstInningSummaryPage summary = firstInningOf(first);
        press(summary, "Second Inning");
        secondInning inning = next(summary, secondInning.class);
        press(inning, second);
        // A won chase starts the summary at once. Only when nothing has started yet is the over
        // bowled out and the ten seconds waited; peek leaves the intent for next() to take.
        if (shadowOf(inning).peekNextStartedActivity() == null) {
            press(inning, OVER);
            wait(10);
        }
        return next(inning, secondInningSummaryPage.class);
    }
}
