/*
 * Builds the Splash launcher under Robolectric and advances the main-looper clock until Splash
 * starts MainActivity, once with ads on and once with the "isRemoveAd1" preference already true.
 * The ads path checks the countdown text, the app-open ad failure in the log, and the consent that
 * Splash hands to analytics. The ads-removed path checks that the progress bar is full, that the
 * loading text is empty and that no consent was recorded. Before each test, setUp installs the
 * network-stats shadow and clears analytics consent, so each test's assertions see only what its
 * own Splash wrote.
 */
package com.talsabex.datausage.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.datausage.AdHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.ShadowNetworkStats;
import testsupport.ShadowNetworkStatsManager;

/** Launch (both paths), the app-open ad and consent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class LaunchTest {

    @Before
    public void setUp() {
        // Runs before any activity is built, so every screen created in these tests starts from
        // the shadowed network-stats setup.
        ShadowNetworkStatsManager.install(RuntimeEnvironment.getApplication());
        // Resetting consent to null gives every test the same start; the ads-removed test relies
        // on it still being null after launch.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.consent = null;
    }

    /** Runs the clock a second at a time until Splash starts something (at most 10 s): MainActivity. */
    private static void assertOpensMain(Splash splash) {
        // peekNextStartedActivity leaves the intent queued, so DashboardTest.started can still
        // read it; the loop stops early once something is started, or after ten one-second steps.
        for (int second = 0; second < 10 && shadowOf(splash).peekNextStartedActivity() == null; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        DashboardTest.started(splash, MainActivity.class);
    }

    @Test
    public void withAdsMainOpensWhenCountdownEndsAndNoAppOpenAdCame() {
        // setup() runs the activity through create, start and resume, but the countdown needs
        // clock time, so nothing is started yet.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        TextView loading = splash.findViewById(R.id.adloading);
        assertTrue(loading.getText().toString().startsWith("App is done loading in: "));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        assertOpensMain(splash);
        assertEquals("Done.", loading.getText().toString());
        // Runs the tasks still queued on the main looper, so the ad-load failure callback has been
        // logged before the log is searched.
        ShadowLooper.idleMainLooper();
        // the app-open request reached the no-fill stand-in and its failure came back
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .anyMatch(log -> log.msg.equals("onAdFailedToLoad: No fill.")));
        // consent was gathered and passed to analytics
        assertEquals("granted", FirebaseAnalytics.getInstance(splash).a.consent.getString("ad_storage"));
        // no owned purchase: ads stay on
        assertFalse(splash.getSharedPreferences(AdHelper.PREFS_NAME, 0).getBoolean("isRemoveAd1", false));
    }

    @Test
    public void withAdsRemovedMainOpensWhenAnimationEnds() {
        // commit() writes synchronously, so the flag is stored before Splash reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdHelper.PREFS_NAME, 0).edit()
                .putBoolean("isRemoveAd1", true).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertOpensMain(splash);
        // A progress of 100 shows that the animation ran to its end before MainActivity was
        // opened.
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.bar)).getProgress());
        assertEquals("", ((TextView) splash.findViewById(R.id.adloading)).getText().toString());
        // Consent stays null because this path never gathers it.
        assertNull(FirebaseAnalytics.getInstance(splash).a.consent);
    }
}
