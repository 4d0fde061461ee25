/*
 * Launches the app the way a launcher would and prints the home screen's views. The package
 * manager supplies the launch intent, its component names the activity class, and Robolectric
 * builds and sets up that activity. print walks the view tree depth first and writes one line for
 * each switch or text view, so a layout change shows directly in the output. AppTest reuses launch
 * to open the home screen in its tests.
 */
package pk.com.galletix.www.cricketstatsgenerator;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone does, from the launch intent that the package manager gives, with
 * Robolectric as the host, and prints what the home screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity home = launch();
        System.out.println("Started " + home.getClass().getSimpleName() + ", titled \"" + home.getTitle() + "\":");
        print(home.findViewById(android.R.id.content));
    }

    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, and then the next line throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static void print(View view) {
        // Switch extends TextView, so it must be tested first or its label would print instead of
        // its on or off state.
        if (view instanceof Switch) {
            System.out.println("  Switch: " + (((Switch) view).isChecked() ? "on" : "off"));
        } else if (view instanceof TextView) {
            // Buttons extend TextView too, so they print with their labels.
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
