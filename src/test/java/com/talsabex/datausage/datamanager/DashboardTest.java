/*
 * Drives MainActivity under Robolectric: the live connection and signal readout with its
 * once-a-second chart, every button's destination including the permission paths, the help
 * carousel and the exit flow. Static helpers build activities, follow started intents, and tap
 * controls whether they carry click or touch listeners. Shadow services supply connectivity,
 * Wi-Fi, telephony, app ops and traffic stats. Time moves only through ShadowLooper, so each
 * refresh tick is under the test's control.
 */
package com.talsabex.datausage.datamanager;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.talsabex.datausage.datamanager.update_14012025.MainChartSignal;
import com.talsabex.datausage.datamanager.update_14012025.MainCheckSupor5G;
import com.talsabex.datausage.datamanager.update_14012025.MainHistorySpeedtest;
import com.talsabex.datausage.datamanager.update_14012025.MainInternetMonitor;
import com.talsabex.datausage.datamanager.update_14012025.MainQRCode_scanner;
import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;
import com.talsabex.datausage.datamanager.update_14012025.MainWhoIsConnect;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiAnalyzer;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiScanner;

import java.security.Permission;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

import testsupport.ShadowNetworkStats;
import testsupport.ShadowNetworkStatsManager;

/** MainActivity: live signal, its controls, help and exit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class DashboardTest {
    private Application app;

    @Before
    public void setUp() {
        app = prepare();
    }

    /** Traffic statistics service and inline AsyncTasks for MainActivity's totals; the application. */
    static Application prepare() {
        ShadowNetworkStatsManager.install(RuntimeEnvironment.getApplication());
        // Inline execution runs AsyncTask work on the calling thread, so it finishes within the
        // call that starts it, with no executor to drain.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        return RuntimeEnvironment.getApplication();
    }

    static MainActivity main() {
        // setup takes the activity through create, start and resume, so its views and listeners
        // are live.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Shows the screen that `from` started last, after checking it is `screen`. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // The activity is built from the very intent that was started, so its extras reach the new
        // screen.
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    static Intent started(Activity from, Class screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails right away if the next started screen is not the expected one.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A tap: the control's click listener, else its touch listener's release. */
    static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        // performClick is false when no click listener is set; then a bare ACTION_UP reaches the
        // touch listener, which acts only on release.
        if (!view.performClick()) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static NetworkInfo connected(int type) {
        // Reports a connected, available network of the given type.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    private static float lastPoint(MainActivity main) {
        // The y of the newest chart entry, the signal plotted on the last tick.
        return ((Entry) main.entries.get(main.entries.size() - 1)).y;
    }

    @Test
    public void liveSignalShowsConnectionAndDbmWithOneChartPointPerSecond() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Wi-Fi is active with SSID Home at -55 dBm before the activity starts, so the first
        // readout already shows them.
        shadowOf(connectivity).setActiveNetworkInfo(connected(ConnectivityManager.TYPE_WIFI));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        shadowOf(wifi).setRssi(-55);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        MainActivity main = main();
        // The label shows the SSID quoted, as getSSID returns it here.
        assertEquals("\"Home\"", text(main, R.id.lbl_link_speed));
        assertEquals("-55 dbm", text(main, R.id.lbl_signal));
        assertEquals(-55f, lastPoint(main), 0f);
        int points = main.entries.size();
        // Three seconds of looper time add exactly three points, one per refresh.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(points + 3, main.entries.size());

        // the platform's placeholder name shows as "Wifi"
        shadowOf(wifi).setSSID("<unknown ssid>");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Wifi", text(main, R.id.lbl_link_speed));

        // mobile: the subtype name, and the dBm the phone reports
        NetworkInfo lte = connected(ConnectivityManager.TYPE_MOBILE);
        lte.setSubtype(TelephonyManager.NETWORK_TYPE_LTE, "LTE");
        shadowOf(connectivity).setActiveNetworkInfo(lte);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("LTE", text(main, R.id.lbl_link_speed));
        // Setting the strength notifies the registered listener at once, so the label changes
        // without a tick; SignalStrengthListener reads the first cell's dBm on API 29 and above,
        // here the LTE RSRP of -95.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.singletonList(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build()))
                .build());
        assertEquals("-95 dbm", text(main, R.id.lbl_signal));
        // The chart picks the value up on the next tick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-95f, lastPoint(main), 0f);

        // offline: no chart point
        shadowOf(connectivity).setActiveNetworkInfo(null);
        points = main.entries.size();
        // Two seconds offline: the labels show the no-connection text and 0, and no point is
        // added.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("No Connection !", text(main, R.id.lbl_link_speed));
        assertEquals("0", text(main, R.id.lbl_signal));
        assertEquals(points, main.entries.size());
    }

    @Test
    public void everyControlOpensItsScreen() {
        // Grants the usage-stats app-op so openWithUsagePermission lets the usage screens open.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = main();
        // controls and screens pair by index: the first five follow MainTouchListener.SCREENS, the
        // rest MainClickListener.SCREENS without indices 3 and 4, which need runtime permissions
        // and are tested below.
        int[] controls = {R.id.btnFoureGBack, R.id.btnFoueGUp, R.id.btnFoureGDown, R.id.btnFoureGllDown,
                R.id.btnUse2G, R.id.btnTimeSet, R.id.btnThreeG, R.id.btnHotSpot, R.id.btnWifi, R.id.btnAirPlane,
                R.id.btnWifiFreq, R.id.liveinfo, R.id.btnNewBack, R.id.btnBackStart, R.id.btnSignal, R.id.btnOtherNum};
        Class[] screens = {L_AppUsageByday.class, SortbyDay.class, SortbyMonth.class, Sortby_Weekly.class,
                Sortby_Year.class, Customdate_select.class, MainSpeedtest.class, MainWhoIsConnect.class,
                MainWifiAnalyzer.class, MainHistorySpeedtest.class, MainCheckSupor5G.class, MainInternetMonitor.class,
                MainBuyPro.class, SettingTheme.class, MainChartSignal.class, HelpUs.class};
        for (int i = 0; i < controls.length; i++) {
            tap(main, controls[i]);
            // Checking after each tap keeps the started-intent queue in step with the controls.
            started(main, screens[i]);
        }

        // the Wi-Fi scanner waits for the location grant; a refusal says so
        tap(main, R.id.btnShowAllWifi);
        // With no location grant yet, the tap only asks, using request code 200.
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        // Clears anything queued so the denial check below sees only what the result starts.
        shadowOf(main).clearNextStartedActivities();
        // Denial: a toast, and the parked intent is not started.
        main.onRequestPermissionsResult(200, main.locationPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("Allow permission access!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Grant: the intent parked in pendingIntent is started.
        main.onRequestPermissionsResult(200, main.locationPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        started(main, MainWifiScanner.class);
        // with the camera granted the QR scanner opens at once
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // The camera is already granted, so the QR tap starts the scanner without a request.
        tap(main, R.id.btnGPS);
        started(main, MainQRCode_scanner.class);
    }

    @Test
    public void helpCarouselWrapsBothWaysAndCloseReturns() {
        MainActivity main = main();
        tap(main, R.id.btnOtherNum);
        HelpUs help = open(main, HelpUs.class);
        ImageView image = help.findViewById(R.id.imgHelp);
        // shown[i] is the image expected after tapping buttons[i]; the position carries over
        // between taps, so the arrays only hold in this order.
        int[] shown = {R.drawable.a2, R.drawable.a1, R.drawable.a2, R.drawable.a3};
        int[] buttons = {R.id.btnInstall, R.id.btnClose1, R.id.btnClose1, R.id.btnClose1};
        for (int i = 0; i < shown.length; i++) {
            tap(help, buttons[i]);
            assertEquals(shown[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // The close button and system back each lead to MainActivity, which open checks.
        tap(help, R.id.btnClose);
        open(help, MainActivity.class);
        help.onBackPressed();
        open(help, MainActivity.class);
    }

    @Test
    public void backOpensExitWhereRateOpensStoreAndExitEndsTheApp() {
        MainActivity main = main();
        // Back on the dashboard opens ExitApp instead of closing.
        main.onBackPressed();
        ExitApp exit = open(main, ExitApp.class);
        tap(exit, R.id.btnRate);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate opens the store page for this package with a VIEW intent.
        assertEquals("http://play.google.com/store/apps/details?id=com.talsabex.datausage.datamanager",
                store.getDataString());

        // Allows every permission check but turns System.exit into an exception carrying the
        // status, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(exit, R.id.btnExit);
            fail("the process should end");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removed in finally so later tests run without the exit trap.
            System.setSecurityManager(null);
        }
        // The screen is also finishing by the time exit is called.
        assertTrue(exit.isFinishing());
    }
}
