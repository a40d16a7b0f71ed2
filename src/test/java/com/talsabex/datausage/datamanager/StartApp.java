/*
 * Launches the app the way a user would and prints what it shows, with no assertions. It builds
 * Splash and polls started activities, advancing the clock one second at a time for at most ten
 * seconds. It then builds MainActivity from the intent Splash started and runs the clock two more
 * seconds. Finally, it prints the visible, non-empty texts of the window depth-first.
 */
package com.talsabex.datausage.datamanager;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testsupport.ShadowNetworkStats;
import testsupport.ShadowNetworkStatsManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): builds the launcher Splash, lets the
 * clock run until the app opens MainActivity, then prints the screen and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class StartApp {

    @Test
    public void start() {
        ShadowNetworkStatsManager.install(RuntimeEnvironment.getApplication());
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Checked once before any clock time passes, in case Splash starts MainActivity at once;
        // getNextStartedActivity consumes the intent it returns.
        Intent next = shadowOf(splash).getNextStartedActivity();
        for (int second = 0; second < 10 && next == null; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If nothing was started within ten seconds, next is still null and this line throws,
        // ending the run.
        System.out.println("Splash opened: " + next.getComponent().getClassName());
        // Building from Splash's own intent keeps any extras Splash put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Two seconds let delayed posts, such as loads that finish later, update the screen before
        // it is printed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        System.out.println("Screen showing: " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; every other text is printed on its own line, indented by two
        // spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
