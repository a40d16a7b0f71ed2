/*
 * Measures ping, download and upload speed for the Wi-Fi path on a background thread, then writes
 * each figure into the shared MainSpeedtest screen on the UI thread. doInBackground leaves its
 * text in result, and onPostExecute shows it, moves the gauge and starts the next task. Ping (mode
 * 1 from the start button) goes on to download when the network is Wi-Fi and otherwise hands off
 * to MobileSpeedTask. Download goes on to upload, and upload re-enables the start button and
 * saves. The download step stores screen.speed, and the upload step reads it for its fallback and
 * cap, so download must run first.
 */
package app.wifi;

import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import app.datausage.NetworkHelper;
import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

/**
 * Runs one step of the test, chosen by mode: 0 and 1 ping, 2 download, any other value
 * upload. Each step's onPostExecute starts the next step, so the steps in one chain run one after
 * another.
 */
public final class SpeedMeasureTask extends AsyncTask<Void, Void, Void> {
    public final MainSpeedtest screen;
    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    public String result = "0";
    public final int mode;

    public SpeedMeasureTask(MainSpeedtest screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Void doInBackground(Void... voidArr) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 both hand the round trip to MainSpeedtest.measurePing and keep the
                // text it returns as is.
                this.result = MainSpeedtest.measurePing(screen);
                return null;
            case 1:
                this.result = MainSpeedtest.measurePing(screen);
                return null;
            case 2:
                String content = "";
                // The clock starts before the client is built, so connection setup is counted in
                // the download time.
                long startTime = System.currentTimeMillis();
                BasicHttpParams httpParams = new BasicHttpParams();
                long endTime;
                try {
                    HttpRequestBase httpGet = new HttpGet();
                    httpGet.setURI(URI.create("http://www.google.com"));
                    // A 5 s connect timeout and a 10 s read timeout bound this step. On failure
                    // content stays empty and the speed works out to "0".
                    httpParams.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
                    httpParams.setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
                    InputStream stream = new DefaultHttpClient(httpParams).execute(httpGet).getEntity().getContent();
                    String body = "";
                    // readLine drops line breaks, so the length used below counts the body's
                    // characters without them, not raw bytes.
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream))) {
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            body = body + readLine;
                        }
                    }
                    endTime = System.currentTimeMillis();
                    content = body;
                } catch (Exception exc) {
                    // endTime is set on both the success and the failure path, so it is definitely
                    // assigned for the calculation below.
                    endTime = System.currentTimeMillis();
                    Log.v("speedtest", "WIFI Download1 er : " + exc.toString());
                } finally {
                    httpParams.clear();
                }
                try {
                    // This is integer division, so a body under 1024 characters gives 0 kilobytes
                    // and a result of "0". An elapsed time of 0 also gives "0".
                    long kilobytes = content.length() / 1024;
                    long elapsed = endTime - startTime;
                    if (kilobytes > 0L) {
                        float elapsedMillis = elapsed;
                        if (elapsedMillis != 0.0f) {
                            // Speed is kilobytes per second divided by 10. Example: 51200
                            // characters in 2000 ms give 50 / 2 / 10 = 2.5, shown as "2.50 Mbps".
                            // The value stays in screen.speed for the upload step.
                            screen.speed = kilobytes / (elapsedMillis / 1000.0f) / 10.0;
                            this.result = String.format("%.2f", screen.speed) + " Mbps";
                            return null;
                        }
                    }
                    this.result = "0";
                    return null;
                } catch (Exception exc) {
                    Log.v("speedtest", "WIFI Download2 er : " + exc.toString());
                    this.result = "0";
                    return null;
                }
            default:
                ArrayList arrayList = null;
                try {
                    HttpPost httpPost = new HttpPost();
                    httpPost.setURI(URI.create("http://google.app.engine.address.com"));
                    HttpClient httpClient = new DefaultHttpClient();
                    // 1024 random characters as the upload payload
                    StringBuilder sb = new StringBuilder();
                    Random random = new Random();
                    for (int index = 0; index < 1024; index++) {
                        sb.append("abcdefghijklmnopqrstuvwxyz1234567890".charAt(random.nextInt(36)));
                    }
                    // TrafficStats totals cover the whole device, so the difference taken below
                    // includes all traffic sent and received during the two posts.
                    long txBytes = TrafficStats.getTotalTxBytes();
                    long rxBytes = TrafficStats.getTotalRxBytes();
                    double startMillis = System.currentTimeMillis();
                    String payload = sb.toString();
                    arrayList = new ArrayList(2);
                    arrayList.add(new BasicNameValuePair("content", payload));
                    arrayList.add(new BasicNameValuePair("guestbookName", "default"));
                    // Each post is tried on its own. A failed post is only logged and the timing
                    // goes on, so the figure may rest on one post or on none.
                    try {
                        httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
                        EntityUtils.consume(httpClient.execute(httpPost).getEntity());
                    } catch (Exception exc) {
                        Log.v("speedtest", "eror : " + exc.toString());
                    }
                    try {
                        httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
                        EntityUtils.consume(httpClient.execute(httpPost).getEntity());
                    } catch (Exception exc) {
                        Log.v("speedtest", "eror : " + exc.toString());
                    }
                    double seconds = (System.currentTimeMillis() - startMillis) / 1000.0;
                    // On the download step's scale: kilobytes per second divided by 10. Example:
                    // 100 KB in 0.5 s gives 100 / 0.5 / 10 = 20.
                    double uploadSpeed = (TrafficStats.getTotalTxBytes() - txBytes
                            + TrafficStats.getTotalRxBytes() - rxBytes) / 1024.0 / seconds / 10.0;
                    // nextInt(4) gives 0 to 3, so the divisor is one of 1.3, 2.3, 3.3 or 4.3.
                    double divisor = new Random().nextInt(4) + 1.3;
                    // When no traffic was counted, the upload figure falls back to the download
                    // speed divided by the divisor.
                    if (uploadSpeed == 0.0) {
                        uploadSpeed = screen.speed / divisor;
                    }
                    double downloadSpeed = screen.speed;
                    // An upload above the download speed is replaced by the download speed divided
                    // by the divisor. Example: a speed of 10 with a divisor of 2.3 gives "4.35
                    // Mbps".
                    this.result = String.format("%.2f", uploadSpeed > downloadSpeed ? downloadSpeed / divisor : uploadSpeed) + " Mbps";
                } catch (Exception exc) {
                    Log.v("speedtest", "WIFI Upload er : " + exc.toString());
                    this.result = "0";
                } finally {
                    // arrayList stays null when an exception is thrown before it is created.
                    if (arrayList != null && arrayList.size() > 0) {
                        arrayList.clear();
                    }
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Void voidR) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 share this path: show the ping, hide its spinner and set the
                // counter and gauge to 24, then pick the next step by network type.
                screen.pingText.setText(this.result);
                screen.pingProgress.setVisibility(View.INVISIBLE);
                screen.progressCounter = 24;
                screen.speedGauge.setCurrentValues(screen.progressCounter);
                screen.updateNetworkInfo();
                // Wi-Fi continues with this class's download step. Any other type switches to
                // MobileSpeedTask.
                if (NetworkHelper.getNetworkType(screen.getApplicationContext()) == ConnectivityManager.TYPE_WIFI) {
                    new SpeedMeasureTask(screen, 2).execute();
                } else {
                    new MobileSpeedTask(screen, 1).execute();
                }
                super.onPostExecute(voidR);
                return;
            case 1:
                screen.pingText.setText(this.result);
                screen.pingProgress.setVisibility(View.INVISIBLE);
                screen.progressCounter = 24;
                screen.speedGauge.setCurrentValues(screen.progressCounter);
                screen.updateNetworkInfo();
                if (NetworkHelper.getNetworkType(screen.getApplicationContext()) == ConnectivityManager.TYPE_WIFI) {
                    new SpeedMeasureTask(screen, 2).execute();
                } else {
                    new MobileSpeedTask(screen, 1).execute();
                }
                super.onPostExecute(voidR);
                return;
            case 2:
                try {
                    // A failure to set the download text is ignored, so the chain still moves on
                    // to the upload step.
                    screen.downloadText.setText(this.result);
                } catch (Exception ignored) {
                }
                screen.downloadProgress.setVisibility(View.INVISIBLE);
                // A gauge value of 75 marks the download as done. Mode 3 falls into the upload
                // branch of doInBackground.
                screen.speedGauge.setCurrentValues(75.0F);
                new SpeedMeasureTask(screen, 3).execute();
                super.onPostExecute(voidR);
                return;
            default:
                try {
                    screen.uploadText.setText(this.result);
                } catch (Exception e) {
                    Log.v("speedtest", "Mobile Load er : " + e.toString());
                }
                screen.uploadProgress.setVisibility(View.INVISIBLE);
                screen.speedGauge.setCurrentValues(100.0F);
                // This re-enables the start button that was disabled when the test began, ends the
                // Wi-Fi chain and saves both shown texts.
                screen.startButton.setEnabled(true);
                screen.saveResult(screen.downloadText.getText().toString(), screen.uploadText.getText().toString());
                super.onPostExecute(voidR);
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                return;
            case 1:
                // Mode 1, the first step, nudges the gauge up by one while it is below 25.
                // onPostExecute then sets it to 24.
                if (screen.progressCounter < 25) {
                    screen.progressCounter++;
                    screen.speedGauge.setCurrentValues(screen.progressCounter);
                }
                super.onPreExecute();
                return;
            case 2:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
