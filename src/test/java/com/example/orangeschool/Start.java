/*
 * Points the app's server and image addresses at a local server through system properties, runs
 * firstScreen under JUnit and exits with 0 if it passed, 1 otherwise. firstScreen builds
 * MainActivity, lets queued work finish, then prints the application and activity class names and
 * the visible text of the window.
 */
package com.example.orangeschool;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.orangeschool.view.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The start: the server stand-in on this machine, then the app in its host, Robolectric, which
 * starts MyApplication and the launcher from the manifest; prints what the first screen shows.
 * Run with `mvn -q test-compile exec:exec` (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start();
        // Both properties are set before runClasses, so the app started inside that run can read
        // them.
        System.setProperty("orangeschool.server", server.url());
        System.setProperty("orangeschool.image", server.url());
        boolean shown = JUnitCore.runClasses(Start.class).wasSuccessful();
        server.stop();
        System.exit(shown ? 0 : 1);
    }

    @Test
    public void firstScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A hundred rounds of idling with 10 ms sleeps, about one second, let replies from other
        // threads arrive and the main-looper work they post run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first, printing each shown TextView that has text and descending
     * into every other ViewGroup.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
