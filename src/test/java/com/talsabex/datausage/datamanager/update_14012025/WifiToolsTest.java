package com.talsabex.datausage.datamanager.update_14012025;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.wifi.WifiNetwork;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import testsupport.ShadowNetworkStats;
import testsupport.ShadowNetworkStatsManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Wi-Fi tools, each entered from MainActivity's control, with ads on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class WifiToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WifiManager wifi;
    private WifiInfo info;
    // Futures in submission order. Tasks started by other tasks' results are appended here too.
    private final List<Future<?>> background = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ShadowNetworkStatsManager.install(app);
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Connected to "Home" over Wi-Fi at 127.0.0.1, so a LAN sweep only probes 127.0.0.x.
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A mutable list; scan() derives each BSSID from the level.
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(scan("Home", "[WPA2-PSK-CCMP][ESS]", -45),
                scan("Cafe", "[WEP][ESS]", -65), scan("Open", "[ESS]", -75))));
    }

    @Test
    public void wifiScannerListsNetworksAndConnects() throws Exception {
        MainWifiScanner s = open(R.id.btnShowAllWifi, MainWifiScanner.class);
        assertFalse(s.isScanning()); // the scan ran while the screen started
        // The scanning dialog is closed by the time setup ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ListView list = s.wifiListView;
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(list.getHeight() > 0); // the ad placeholder with no ad takes no room
        assertEquals(3, list.getChildCount());
        View home = list.getAdapter().getView(0, null, list), open = list.getAdapter().getView(2, null, list);
        // Rows show SSID, BSSID, capabilities and signal with a label: -45 is "excellent", -75 is
        // "very weak".
        assertEquals("Home|BSSID : 02:00:00:00:00:45|[WPA2-PSK-CCMP][ESS]|Signal : -45/excellent", texts(home));
        assertEquals("Open|BSSID : 02:00:00:00:00:75|[ESS]|Signal : -75/very weak", texts(open));
        // The connected marker shows only on the row whose SSID matches the current connection.
        assertEquals(View.VISIBLE, home.findViewById(R.id.wifi_connected).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.wifi_connected).getVisibility());
        assertEquals(R.drawable.wifi_signal_excellent, icon(home, R.id.wifi_signal_icon));
        assertEquals(R.drawable.wifi_signal_very_weak, icon(open, R.id.wifi_signal_icon));
        assertEquals(R.drawable.wifi_strength_1, icon(open, R.id.wifi_strength));

        WifiConfiguration c = connect(s, 0, "abc123");
        assertEquals("Connect", ShadowToast.getTextOfLatestToast());
        // SSID and WPA key are stored in quotes, and WPA_PSK key management is set.
        assertEquals("\"Home\"", c.SSID);
        assertEquals("\"abc123\"", c.preSharedKey);
        assertTrue(c.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        // Joining "Cafe" while the device is still on "Home": no result until it is on "Cafe".
        int toasts = ShadowToast.shownToastCount();
        runTasksInBackground();
        shadowOf(list).performItemClick(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Thread.sleep(2500);
        // After 2.5 s the connect task still waits, because the device is still on "Home".
        assertFalse(background.get(0).isDone());
        shadowOf(info).setSSID("Cafe");
        finishTasksLayingOut(list);
        // Once the SSID changes, exactly one more toast appears.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Connect", ShadowToast.getTextOfLatestToast());

        // A rescan clears the scanner's list in the background while the old rows are still shown.
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(scan("Cafe", "[WEP][ESS]", -65))));
        runTasksInBackground();
        s.scanView.performClick();
        finishTasksLayingOut(list);
        assertEquals("Cafe|BSSID : 02:00:00:00:00:65|[WEP][ESS]|Signal : -65/weak", texts(list.getChildAt(0)));
        // Only after the layout pass do the children match the new single-row list.
        assertEquals(1, list.getChildCount());

        s.onBackPressed();
        assertOpensMain(s);
    }

    @Test
    public void connectConfiguresWepKeysAndOpenNetworks() {
        MainWifiScanner s = open(R.id.btnShowAllWifi, MainWifiScanner.class);
        // Row 1 is the WEP network and row 2 the open one.
        WifiConfiguration hex = connect(s, 1, "0a1B2c3D4e"), text = connect(s, 1, "secret"), open = connect(s, 2, "");
        // The ten-hex-digit key is stored unquoted, while the text key below gets quotes.
        assertEquals("0a1B2c3D4e", hex.wepKeys[0]);
        assertEquals("\"secret\"", text.wepKeys[0]);
        assertTrue(text.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertTrue(text.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED));
        assertEquals("\"Open\"", open.SSID);
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        // An open network gets NONE key management, no auth algorithms and no keys.
        assertTrue(open.allowedAuthAlgorithms.isEmpty());
        assertNull(open.preSharedKey);
        assertNull(open.wepKeys[0]);
    }

    @Test
    public void whoIsConnectedSweepsTheSubnetRouterFirst() throws Exception {
        MainWhoIsConnect w = open(R.id.btnHotSpot, MainWhoIsConnect.class);
        ListView list = w.findViewById(R.id.deviceList);
        runTasksInBackground(); // each probe on AsyncTask's own thread, as the app runs it
        w.scanButton.performClick();
        // Stopping after the first probe leaves only the router row.
        w.stopButton.performClick(); // stop after the first step
        finishTasksLayingOut(list);
        assertEquals(1, w.deviceAdapter.getCount());
        assertTrue(list.getHeight() > 0);
        assertEquals(1, list.getChildCount());
        assertEquals("Router|127.0.0.1", texts(w.deviceAdapter.getView(0, null, null)));
        assertEquals("127.0.0.1", w.countText.getText().toString());
        assertEquals(View.VISIBLE, w.againButton.getVisibility());

        // The same sweep now runs to .255, so the progress bar ends at 255.
        w.againButton.performClick(); // again: runs on to the end of the /24, the list laid out between probes
        finishTasksLayingOut(list);
        assertEquals("127.0.0.255", w.countText.getText().toString());
        assertEquals(255, w.scanProgress.getProgress());
        // Loopback addresses answer, so .2 is listed after the router.
        assertTrue(texts(w.deviceAdapter.getView(1, null, null)).endsWith("|127.0.0.2")); // loopback hosts answer
        assertEquals("Finish Scanning !", ShadowToast.getTextOfLatestToast());
        // The header is hidden once the sweep finishes.
        assertEquals(View.GONE, w.headerLayout.getVisibility());

        w.findViewById(R.id.imgBack).performClick();
        assertOpensMain(w);
    }

    @Test
    public void check5gShowsSupportedOrNot() {
        MainCheckSupor5G c = open(R.id.btnWifiFreq, MainCheckSupor5G.class);
        // Each pass sets the band support first; the click reads it after.
        for (boolean supported : new boolean[]{true, false}) {
            shadowOf(wifi).setIs5GHzBandSupported(supported);
            c.findViewById(R.id.btnCheck).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertEquals("Checking...", ((TextView) loading.findViewById(R.id.title_dialog)).getText().toString());
            // The "Checking..." dialog stays up until the main looper runs.
            assertTrue(loading.isShowing());
            idle();
            assertFalse(loading.isShowing());
            // layout_5g_no1 stays hidden in both cases; only the yes and no3 layouts swap.
            assertEquals(View.GONE, c.findViewById(R.id.layout_5g_no1).getVisibility());
            assertEquals(supported ? View.VISIBLE : View.GONE, c.findViewById(R.id.layout_5g_yes).getVisibility());
            assertEquals(supported ? View.GONE : View.VISIBLE, c.findViewById(R.id.layout_5g_no3).getVisibility());
        }
        c.onBackPressed();
        assertOpensMain(c);
    }

    @Test
    public void wifiAnalyzerOpensAndReturns() {
        MainWifiAnalyzer a = open(R.id.btnWifi, MainWifiAnalyzer.class);
        a.findViewById(R.id.imgBack).performClick();
        assertOpensMain(a);
        a.onBackPressed();
        assertOpensMain(a);
    }

    @Test
    public void qrWifiCodeOpensResultToCopyAndShare() throws Exception {
        MainQRCode_scanner q = open(R.id.btnGPS, MainQRCode_scanner.class);
        assertTrue(q.barcodeScanner.getHeight() > 0);
        // A payload with no Wi-Fi data gives a toast and starts nothing.
        q.barcodeScanner.barcodeView.decode(qr("https://example.com"));
        assertEquals("This QR code does not contain WiFi information.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(q).getNextStartedActivity());
        // Escaped ';' and ':' in the SSID and password come out unescaped on the result screen.
        q.barcodeScanner.barcodeView.decode(qr("WIFI:T:WPA;S:My\\;Net;P:pa\\:ss;;"));
        Intent next = shadowOf(q).getNextStartedActivity();
        assertEquals(MainActivity_Result.class.getName(), next.getComponent().getClassName());

        MainActivity_Result r = Robolectric.buildActivity(MainActivity_Result.class, next).setup().get();
        // texts() lists the result screen's visible labels and values in layout order.
        assertEquals("Back|Wi-Fi from QR code|SSID|My;Net|Security|WPA|Password|pa:ss|Copy password|Share", texts(r.findViewById(android.R.id.content)));
        r.findViewById(R.id.btnCopy).performClick();
        assertEquals("pa:ss", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "share.app";
        sharer.activityInfo.name = "share.app.Share";
        // A registered ACTION_SEND handler gives the share chooser a target, so it starts.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        r.findViewById(R.id.btnShare).performClick();
        // The share is wrapped in a chooser; its EXTRA_INTENT carries the actual text.
        Intent shared = shadowOf(r).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ssid : My;Net -password : pa:ss", shared.getStringExtra(Intent.EXTRA_TEXT));
        r.onBackPressed();
        assertOpensMain(r);
        q.findViewById(R.id.imgBack).performClick(); // the scanner closes back to MainActivity
        // The scanner closes itself instead of starting MainActivity, so finishing is checked
        // rather than an intent.
        assertTrue(q.isFinishing());
    }

    /** MainActivity's control starts the screen (after the permission grant it asks for); builds that screen. */
    private <T extends Activity> T open(int control, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(control).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Controls that need no permission leave no request, and go straight to the screen.
        if (asked != null) {
            // The request shows up as a started activity with this action. Consuming it leaves the
            // screen's intent as the next one.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // The result is delivered by hand, as if every permission had been granted, so
            // MainActivity goes on to start the screen.
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** From here on AsyncTasks run on AsyncTask's own pool, as in the app, not inline. */
    private void runTasksInBackground() {
        // Each task is submitted to the pool and its Future kept, so later code can wait on it.
        ShadowPausedAsyncTask.overrideExecutor(task -> background.add(((ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR).submit(task)));
    }

    /** Waits for each task's background part; lays the list out before its result reaches the screen. */
    private void finishTasksLayingOut(ListView list) throws Exception {
        // size() is read on every pass, so tasks queued by earlier results are awaited too.
        for (int i = 0; i < background.size(); i++) {
            // Each task may take up to ten seconds, after which get throws a timeout and the test
            // fails.
            background.get(i).get(10, TimeUnit.SECONDS);
            ReflectionHelpers.callInstanceMethod(list, "layoutChildren"); // a layout pass, as the window's next frame runs it
            // Idling delivers this task's result to the screen after the layout pass.
            idle();
        }
    }

    /** Taps the network row, shows then hides the password, connects; returns the configuration handed to Wi-Fi. */
    private WifiConfiguration connect(MainWifiScanner s, int row, String password) {
        shadowOf(s.wifiListView).performItemClick(row);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = d.findViewById(R.id.wifi_password);
        field.setText(password);
        CheckBox show = d.findViewById(R.id.show_password);
        show.performClick();
        assertNull(field.getTransformationMethod());
        show.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Without this the connect task waits for the device to join, as the "Cafe" case shows.
        shadowOf(info).setSSID(((WifiNetwork) s.wifiListView.getAdapter().getItem(row)).ssid); // the device joins it
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A newer dialog exists, so the connect step opened its own dialog.
        assertNotSame(d, ShadowDialog.getLatestDialog()); // the "Connecting..." dialog, closed with the result
        assertFalse(d.isShowing() || ShadowDialog.getLatestDialog().isShowing());
        // The last enabled network id gives the configuration the screen built.
        return shadowOf(wifi).getWifiConfiguration(shadowOf(wifi).getLastEnabledNetwork().first);
    }

    private static void assertOpensMain(Activity a) {
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static int icon(View row, int id) {
        // The resource the row's drawable was made from, so icons compare by id.
        return shadowOf(((android.widget.ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static ScanResult scan(String ssid, String capabilities, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        // The negated level forms the last octet: -45 gives "02:00:00:00:00:45".
        r.BSSID = "02:00:00:00:00:" + -level;
        r.capabilities = capabilities;
        r.level = level;
        return r;
    }

    private static Bitmap qr(String text) throws Exception {
        // A 200 × 200 module matrix, copied pixel by pixel so the scanner can decode it.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    /** The shown texts of a view tree, joined by '|'. */
    private static String texts(View v) {
        // A TextView's own text ends the recursion; views that are neither text nor group give "".
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Hidden and gone children contribute nothing.
                String t = g.getChildAt(i).getVisibility() == View.VISIBLE ? texts(g.getChildAt(i)) : "";
                // '|' goes only between non-empty pieces, so empty texts leave no stray
                // separators.
                out.append(out.length() > 0 && !t.isEmpty() ? "|" : "").append(t);
            }
        }
        return out.toString();
    }

    private static void idle() {
        // Runs every posted main-looper task, including AsyncTask results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
