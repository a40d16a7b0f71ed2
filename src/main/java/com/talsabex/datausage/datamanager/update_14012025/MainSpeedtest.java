/*
 * Speed test screen: onCreate binds the result texts, progress bars, gauge and start button, shows
 * the current network and sets up ads. Start and back clicks go to SpeedtestClickListener kinds 1
 * and 0. speed, progressValue, progressCounter and the two sample lists hold one run's state,
 * which resetViews zeroes before each test. measurePing times a TCP connect, saveResult prepends
 * one line to the stored history, and the other speed screens also call setupAds.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import app.wifi.SpeedtestClickListener;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;
import gauge.SpeedGauge;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Speed test: ping, then download and upload (SpeedMeasureTask on Wi-Fi, MobileSpeedTask otherwise),
 * each result saved for MainHistorySpeedtest.
 */
public class MainSpeedtest extends AppCompatActivity {
    /** SharedPreferences file and key of the saved results, one "time\tdownload\tupload" line each, newest first. */
    public static final String HISTORY_PREFS = "speedtest_history";
    /**
     * MainHistorySpeedtest reads the history through these same constants, so both sides stay in
     * step.
     */
    public static final String HISTORY_KEY = "results";

    public double speed;
    public float progressValue;
    public int progressCounter;
    /** Mobile download readings (Float bytes per second). */
    public final ArrayList downloadSamples = new ArrayList();
    /** Mobile upload readings (Float bytes per second). */
    public final ArrayList uploadSamples = new ArrayList();
    public TextView pingText;
    public TextView downloadText;
    public TextView uploadText;
    public ProgressBar pingProgress;
    public ProgressBar downloadProgress;
    public ProgressBar uploadProgress;
    public TextView networkNameText;
    public TextView networkTypeText;
    public SpeedGauge speedGauge;
    public Button startButton;
    public Intent launchIntent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_speedtest);
        pingText = findViewById(R.id.txtPing);
        downloadText = findViewById(R.id.txtDownload);
        uploadText = findViewById(R.id.txtUpload);
        pingProgress = findViewById(R.id.pingProgress);
        downloadProgress = findViewById(R.id.downloadProgress);
        uploadProgress = findViewById(R.id.uploadProgress);
        networkNameText = findViewById(R.id.txtNetworkName);
        networkTypeText = findViewById(R.id.txtNetworkType);
        speedGauge = findViewById(R.id.speedGauge);
        startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(new SpeedtestClickListener(this, 1));
        findViewById(R.id.imgBack).setOnClickListener(new SpeedtestClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 19));
        // Shows the network as it is at creation time.
        updateNetworkInfo();
        setupAds(this);
    }

    /** The ad setup of the speed screens, as on the other screens; with ads removed the template hides. */
    static void setupAds(Activity activity) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = activity.getSharedPreferences(AdHelper.PREFS_NAME, 0);
        // A non-zero Premium skips both branches: no ads load and the template is left as laid
        // out.
        if (prefs.getInt("Premium", 0) == 0) {
            if (!prefs.getBoolean("isRemoveAd1", false)) {
                AdHelper.preloadAds(activity);
                AdHelper.loadInterstitial(activity);
                AdHelper.loadNativeAd(activity);
            } else {
                // findViewById searches the calling activity, so each caller's layout needs a
                // my_template view.
                activity.findViewById(R.id.my_template).setVisibility(View.GONE);
            }
        }
    }

    /** Round trip time of a TCP connect to the test host, e.g. "23 ms"; "0" when it cannot be reached. */
    public static String measurePing(MainSpeedtest activity) {
        try (Socket socket = new Socket()) {
            // The lookup runs before the clock starts, so only the connect is timed.
            InetAddress host = InetAddress.getByName("www.google.com");
            long start = System.nanoTime();
            // Port 80 with a 5000 ms timeout; a slower or refused connect lands in the catch,
            // which returns "0" without the " ms" suffix.
            socket.connect(new InetSocketAddress(host, 80), 5000);
            // Integer division turns nanoseconds into whole milliseconds, e.g. 23,700,000 ns gives
            // "23 ms".
            return (System.nanoTime() - start) / 1000000 + " ms";
        } catch (Exception e) {
            return "0";
        }
    }

    public final void updateNetworkInfo() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, placeholder texts are shown, and neither the Wi-Fi manager nor
        // the telephony manager is queried.
        if (info == null) {
            networkNameText.setText("No Connection !");
            networkTypeText.setText("");
            return;
        }
        // Wi-Fi shows the SSID as WifiInfo returns it; any other network type shows the mobile
        // operator name.
        networkNameText.setText(info.getType() == ConnectivityManager.TYPE_WIFI
                ? ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID()
                : ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName());
        // trim drops the trailing space when the subtype name is empty, e.g. "WIFI " becomes
        // "WIFI".
        networkTypeText.setText((info.getTypeName() + " " + info.getSubtypeName()).trim());
    }

    /** Clears the last run before a new one: texts, readings, gauge, and the progress views shown. */
    public final void resetViews() {
        pingText.setText("0");
        downloadText.setText("0");
        uploadText.setText("0");
        pingProgress.setVisibility(View.VISIBLE);
        downloadProgress.setVisibility(View.VISIBLE);
        uploadProgress.setVisibility(View.VISIBLE);
        // Emptied so readings from the previous run don't remain in the lists.
        downloadSamples.clear();
        uploadSamples.clear();
        speed = 0;
        progressValue = 0;
        progressCounter = 0;
        speedGauge.setCurrentValues(0);
    }

    public final void saveResult(String download, String upload) {
        SharedPreferences prefs = getSharedPreferences(HISTORY_PREFS, Context.MODE_PRIVATE);
        // The new line goes in front of the old string, so the newest result comes first; apply
        // updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putString(HISTORY_KEY, System.currentTimeMillis() + "\t" + download + "\t" + upload + "\n"
                + prefs.getString(HISTORY_KEY, "")).apply();
    }
}
