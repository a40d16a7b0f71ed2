/*
 * Robolectric tests that open the speed-test, history, internet-monitor and signal-chart screens
 * through MainActivity's controls, then check what each screen shows and what it stores. setUp
 * fakes a connected Wi-Fi with a known signal and gateway, and makes AsyncTask background work run
 * inline, so one main-looper idle carries a measurement through. serve() starts a local HTTP
 * server on port 80 for tests that need a reachable host; tests that skip it see every host fail.
 * Results are read from the screens' public fields and from the saved history preference. tearDown
 * stops any server so the next test can bind the port again.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.report.SpeedResult;
import app.wifi.MobileSpeedTask;
import app.wifi.SpeedMeasureTask;
import app.wifi.SpeedtestProgressListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sun.net.httpserver.HttpServer;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.ShadowNetworkStats;
import testsupport.ShadowNetworkStatsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Speed test, its history, internet monitor and signal chart, opened from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class SpeedToolsTest {
    // Canned JSON served at /json. The monitor test expects eleven of these values in its rows, in
    // this order: region code, zip and org are not among them. The gateway is then added as a
    // twelfth row.
    private static final String IP_API = "{\"status\":\"success\",\"country\":\"Canada\",\"countryCode\":\"CA\",\"region\":\"QC\","
            + "\"regionName\":\"Quebec\",\"city\":\"Montreal\",\"zip\":\"H1K\",\"lat\":45.6085,\"lon\":-73.5493,"
            + "\"timezone\":\"America/Toronto\",\"isp\":\"Videotron\",\"org\":\"Videotron Ltee\",\"as\":\"AS5769 Videotron\",\"query\":\"24.48.0.1\"}";
    private final Context app = RuntimeEnvironment.getApplication();
    // Stays null unless serve() ran; tearDown checks that before stopping it.
    private HttpServer server;

    @Before
    public void setUp() {
        // Installed before any screen is built, so screens that read usage stats get the shadow
        // service.
        ShadowNetworkStatsManager.install(RuntimeEnvironment.getApplication());
        // Background parts then run on the calling thread as soon as a task executes. Results
        // still go through the main looper, which is why the tests call idle() afterwards.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The signal chart test expects this value as the "-61 dbm" label and as the y of every
        // point.
        shadowOf(info).setRssi(-61);
        // The speed screen shows this name with its quotes, as the first test asserts.
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // The monitor shows this gateway in its last row, both when the lookup succeeds and when
        // it fails.
        dhcp.gateway = 0x0101A8C0; // 192.168.1.1
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    @After
    public void tearDown() {
        if (server != null) {
            // A zero delay closes at once, freeing port 80 for the next test's serve().
            server.stop(0);
        }
    }

    /** The test hosts on port 80: GET / a 4 KB page after 20 ms, POST a short reply (the sent-bytes counter rises by 50 KB), /json ip-api's answer. */
    private void serve() throws Exception {
        // Backlog 0 lets the system choose the queue length.
        server = HttpServer.create(new InetSocketAddress(80), 0);
        server.createContext("/", exchange -> {
            // The body is drained before replying, so an upload's write completes on the client
            // side.
            exchange.getRequestBody().readAllBytes();
            if (exchange.getRequestMethod().equals("POST")) {
                // Real sockets do not move the shadow counters, so each POST adds 51200 bytes (50
                // KB) by hand. Two posts therefore add 102400, which the first test checks.
                ShadowTrafficStats.setTotalTxBytes((int) android.net.TrafficStats.getTotalTxBytes() + 51200);
            }
            boolean json = exchange.getRequestURI().getPath().equals("/json");
            // /json gets the JSON whatever the method; any other POST gets "ok"; every other GET
            // gets 4096 bytes of 'x'.
            byte[] body = (json ? IP_API : exchange.getRequestMethod().equals("POST") ? "ok" : "x".repeat(4096)).getBytes();
            try {
                // The delay gives every request a non-zero duration. This bounds the computed
                // speeds; the first test's "at least 40 ms" for two posts rests on it.
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            // An exact content length lets the client read the reply to its end.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a connected one of the given type; the speed screen
        // picks its Wi-Fi or mobile path from this.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Clicks MainActivity's control and starts the screen it opens. */
    private static <T extends Activity> T open(int control, Class<T> screen) {
        // A fresh MainActivity on each call, so no started intents are left over from an earlier
        // open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(control).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands the screen any extras MainActivity put on it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The back button and the back key both return to MainActivity. */
    private static void assertBackToMain(Activity screen) {
        screen.findViewById(R.id.imgBack).performClick();
        // getNextStartedActivity consumes the intent, so the check after the back key sees only
        // the key's own start.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idle() {
        // Runs everything posted to the main looper, including AsyncTask results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> history() {
        // History is one newline-joined string under MainSpeedtest's key. A missing key gives "",
        // which becomes an empty list rather than the one-element [""] split would give.
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences(MainSpeedtest.HISTORY_PREFS, 0).getString(MainSpeedtest.HISTORY_KEY, "");
        return saved.isEmpty() ? new ArrayList<>() : Arrays.asList(saved.split("\n"));
    }

    /** Runs a whole test from the start button; returns ping, download and upload as shown. */
    private static String[] runSpeedTest(MainSpeedtest screen) {
        screen.startButton.performClick();
        // The button stays disabled until the run ends; the check after idle() shows it
        // re-enabled.
        assertFalse(screen.startButton.isEnabled());
        idle();
        // The gauge reaches 100 only once the whole run has been processed.
        assertEquals(100f, screen.speedGauge.currentValue, 0f);
        // All three progress spinners are hidden again (INVISIBLE = 4, VISIBLE = 0, GONE = 8).
        assertEquals(View.INVISIBLE, screen.pingProgress.getVisibility() | screen.downloadProgress.getVisibility() | screen.uploadProgress.getVisibility());
        return new String[]{screen.pingText.getText().toString(), screen.downloadText.getText().toString(), screen.uploadText.getText().toString()};
    }

    @Test
    public void speedTestOnWifiAndMobileSavesResults() throws Exception {
        serve();
        network(ConnectivityManager.TYPE_WIFI);
        MainSpeedtest screen = open(R.id.btnThreeG, MainSpeedtest.class);
        // On Wi-Fi every reading carries an " Mbps" suffix, as the patterns below require.
        String[] wifi = runSpeedTest(screen);
        assertEquals("\"HomeNet\"", screen.networkNameText.getText().toString());
        assertTrue(wifi[0], wifi[0].matches("\\d+ ms"));
        assertTrue(wifi[1], wifi[1].matches("\\d+\\.\\d\\d Mbps") && !wifi[1].equals("0.00 Mbps"));
        assertTrue(wifi[2], wifi[2].matches("\\d+\\.\\d\\d Mbps"));
        assertTrue(screen.startButton.isEnabled());

        // Off Wi-Fi: upload then download through MobileSpeedTask, readings in Mbps.
        network(ConnectivityManager.TYPE_MOBILE);
        String[] mobile = runSpeedTest(screen);
        assertTrue(mobile[0], mobile[0].matches("\\d+ ms"));
        // Mobile readings have no unit suffix, unlike the Wi-Fi ones above.
        assertTrue(mobile[1], mobile[1].matches("\\d+\\.\\d\\d") && !mobile[1].equals("0.00"));
        assertTrue(mobile[2], mobile[2].matches("\\d+\\.\\d\\d") && !mobile[2].equals("0.00"));
        assertEquals("Test again", screen.startButton.getText().toString());
        assertTrue(screen.startButton.isEnabled());
        // The sample lists are emptied at the end of a run, so a later run starts from nothing.
        assertTrue(screen.downloadSamples.isEmpty() && screen.uploadSamples.isEmpty());

        List<String> saved = history();
        // Entry 0 is the newest. Each entry ends with tab, download, tab, upload, matching the
        // shown texts exactly.
        assertEquals(2, saved.size());
        assertTrue(saved.get(0).endsWith("\t" + mobile[1] + "\t" + mobile[2]));
        assertTrue(saved.get(1).endsWith("\t" + wifi[1] + "\t" + wifi[2]));

        // The two posts move the counters by 100 KB in at least 40 ms: at most 100 / 0.04 / 10 = 250 on the
        // download's scale, below a fast download, so shown as measured and not as the download figure.
        screen.speed = 100000;
        long sentBefore = android.net.TrafficStats.getTotalTxBytes();
        new SpeedMeasureTask(screen, 3).execute();
        idle();
        // The task's two POSTs each add 51200 bytes through serve().
        assertEquals(sentBefore + 102400, android.net.TrafficStats.getTotalTxBytes());
        // The suffix is stripped before parsing; the bound is the 250 worked out above.
        float upload = Float.parseFloat(screen.uploadText.getText().toString().replace(" Mbps", ""));
        assertTrue(upload > 0 && upload <= 250);
        assertBackToMain(screen);
    }

    @Test
    public void mobileResultsFallBackOnTheLastFigure() {
        // Built directly, with no server, so any network step fails.
        MainSpeedtest screen = Robolectric.buildActivity(MainSpeedtest.class).setup().get();
        SpeedtestProgressListener upload = new SpeedtestProgressListener(new MobileSpeedTask(screen, 1), 1);
        // Progress readings scale by 131072 per 1.00: 393216 / 131072 = 3, shown as "3.00".
        upload.onProgress(new SpeedResult(131072f));
        upload.onProgress(new SpeedResult(393216f));
        assertEquals("3.00", screen.uploadText.getText().toString());
        // The upload averages 2.00 Mbps; the download that follows cannot reach its host (no server),
        // so it shows the upload figure raised by 20%.
        upload.onComplete(new SpeedResult(0f));
        idle();
        // The completed upload shows the mean of its samples, (1.00 + 3.00) / 2 = 2.00.
        assertEquals("2.00", screen.uploadText.getText().toString());
        // 2.00 × 1.2 = 2.40.
        assertEquals("2.40", screen.downloadText.getText().toString());
        assertEquals(100f, screen.speedGauge.currentValue, 0f);

        SpeedtestProgressListener download = new SpeedtestProgressListener(new MobileSpeedTask(screen, 0), 0);
        download.onProgress(new SpeedResult(131072f));
        download.onComplete(new SpeedResult(0f));
        // After one 1.00 sample, completion shows 2.88, which is the 2.40 shown before times 1.2.
        assertEquals("2.88", screen.downloadText.getText().toString());
        download.onProgress(new SpeedResult(1310720f));
        download.onComplete(new SpeedResult(0f));
        // 1310720 / 131072 = 10, shown as "10.00" once this download completes.
        assertEquals("10.00", screen.downloadText.getText().toString());
        // The newest history entry pairs the last download with the upload figure.
        assertTrue(history().get(0).endsWith("\t10.00\t2.00"));
    }

    @Test
    public void unreachableHostsShowNothingMeasured() {
        network(ConnectivityManager.TYPE_WIFI);
        MainSpeedtest screen = open(R.id.btnThreeG, MainSpeedtest.class);
        String[] shown = runSpeedTest(screen);
        // With no server neither ping nor download gets a reply, and both show a bare "0" with no
        // unit.
        assertEquals("0", shown[0]);
        assertEquals("0", shown[1]);
        // The failed run is still saved, with 0 in a result column.
        assertTrue(history().get(0).contains("\t0\t"));

        // With no network the start button is turned back on, so the test can be retried.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.startButton.performClick();
        assertTrue(screen.startButton.isEnabled());

        // The lookup fails: the gateway fills its own, last row and the lookup rows stay empty.
        MainInternetMonitor monitor = open(R.id.liveinfo, MainInternetMonitor.class);
        idle();
        // Row 0 is the first lookup value; index 11 is the gateway row.
        assertEquals("", ((TextView) monitor.infoValueViews.get(0)).getText().toString());
        assertEquals("192.168.1.1", ((TextView) monitor.infoValueViews.get(11)).getText().toString());
    }

    @Test
    public void historyListsSavedResultsNewestFirst() {
        MainSpeedtest speedtest = Robolectric.buildActivity(MainSpeedtest.class).setup().get();
        // saveResult is called directly, so no speed run is needed to fill the history.
        speedtest.saveResult("1.00 Mbps", "0.50 Mbps");
        speedtest.saveResult("2.00 Mbps", "0.70 Mbps");
        MainHistorySpeedtest screen = open(R.id.btnAirPlane, MainHistorySpeedtest.class);
        ListView list = screen.findViewById(R.id.historyList);
        assertEquals(2, list.getAdapter().getCount());
        // Two laid-out children show that the ad placeholder took no height.
        assertEquals(2, list.getChildCount()); // laid out: the ad placeholder with no ad takes no room
        // Item 0 is the later save: a date-time line, then download and upload lines.
        assertTrue(((String) list.getAdapter().getItem(0)).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\nDownload: 2.00 Mbps\nUpload: 0.70 Mbps"));
        assertTrue(((String) list.getAdapter().getItem(1)).endsWith("\nDownload: 1.00 Mbps\nUpload: 0.50 Mbps"));
        assertBackToMain(screen);
    }

    @Test
    public void internetMonitorShowsPublicIpDetailsAndGateway() throws Exception {
        serve();
        MainInternetMonitor screen = open(R.id.liveinfo, MainInternetMonitor.class);
        idle();
        List<String> shown = new ArrayList<>();
        for (Object view : screen.infoValueViews) {
            shown.add(((TextView) view).getText().toString());
        }
        assertEquals(Arrays.asList("success", "Canada", "CA", "Quebec", "Montreal", "45.6085", "-73.5493",
                "America/Toronto", "Videotron", "AS5769 Videotron", "24.48.0.1", "192.168.1.1"), shown);
        // The loading dialog is closed once the lookup's result has been shown.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertBackToMain(screen);
    }

    @Test
    public void signalChartAddsAPointAndTimeLabelEachSecond() {
        MainChartSignal screen = open(R.id.btnSignal, MainChartSignal.class);
        // Two seconds give three points, one at start and one per second, each read at -61.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("-61 dbm", ((TextView) screen.findViewById(R.id.txtSignal)).getText().toString());
        // The chart holds the screen's own LineData, so points added to dataSet reach it.
        assertSame(screen.lineData, screen.chart.getData());
        assertTrue(screen.chart.getHeight() > 0);
        List points = screen.dataSet.entries;
        assertEquals(3, points.size());
        // The x axis formatter maps a point's x to its time label.
        ValueFormatter labels = screen.chart.getXAxis().mAxisValueFormatter;
        for (int i = 0; i < 3; i++) {
            Entry point = (Entry) points.get(i);
            assertEquals(-61f, point.y, 0f);
            assertTrue(labels.getFormattedValue(point.x).matches("\\d\\d:\\d\\d:\\d\\d"));
            // x and x + 0.5 give the same label, so half-way x values fall to the earlier point.
            assertEquals(screen.timeLabels.get(i), labels.getFormattedValue(point.x + 0.5f));
        }
        assertEquals("", labels.getFormattedValue(-0.5f));
        // x values outside 0 to 2, the range of points added, get an empty label.
        assertEquals("", labels.getFormattedValue(3f));
        assertBackToMain(screen);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After going back no further points are added, though the looper keeps running.
        assertEquals(3, points.size());
    }
}
