/*
 * Measures mobile transfer speed on a background thread: mode 0 reads a page and mode 1 uploads a
 * generated form body, each in small chunks. After every chunk, the running byte count over the
 * elapsed time goes to a SpeedtestProgressListener as a progress reading. The final rate is
 * reported on completion, any exception is reported as an error, and an opened connection is
 * disconnected in every case.
 */
package app.wifi;

import android.os.AsyncTask;

import app.listener.SpeedtestCallback;
import app.report.SpeedResult;
import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * The speed test step off Wi-Fi: mode 0 downloads http://www.google.com, mode 1 posts the test form
 * to http://google.app.engine.address.com. After each chunk the bytes so far over the time since
 * the start are reported, in bytes per second, through a SpeedtestProgressListener.
 */
public final class MobileSpeedTask extends AsyncTask<Void, Void, Void> {
    public final MainSpeedtest screen;
    public final int mode;

    public MobileSpeedTask(MainSpeedtest screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        // Mode 0 maps to listener kind 0 and every other mode maps to 1.
        SpeedtestCallback callback = new SpeedtestProgressListener(this, mode == 0 ? 0 : 1);
        HttpURLConnection connection = null;
        long bytes = 0;
        long start = System.nanoTime();
        try {
            if (mode == 0) {
                connection = open("http://www.google.com");
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[4096];
                // Each read adds up to 4096 bytes and reports a rate at once, so readings arrive
                // as often as data does.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes += n;
                    callback.onProgress(rate(bytes, start));
                }
            } else {
                // The same form as SpeedMeasureTask's upload: 1024 random characters and the book name.
                StringBuilder form = new StringBuilder("content=");
                Random random = new Random();
                // nextInt(36) can pick every index of the 36-character alphabet.
                for (int i = 0; i < 1024; i++) {
                    form.append("abcdefghijklmnopqrstuvwxyz1234567890".charAt(random.nextInt(36)));
                }
                // The body is 8 + 1024 + 22 = 1054 bytes, sent below as four 256-byte chunks and
                // one chunk of 30.
                byte[] body = form.append("&guestbookName=default").toString().getBytes();
                connection = open("http://google.app.engine.address.com");
                connection.setDoOutput(true);
                // Fixed-length streaming requires exactly body.length bytes to be written. It also
                // stops the whole body from being buffered first, so each flushed chunk is timed
                // as it is sent.
                connection.setFixedLengthStreamingMode(body.length);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                for (int off = 0; off < body.length; off += 256) {
                    int n = Math.min(256, body.length - off);
                    out.write(body, off, n);
                    out.flush();
                    bytes += n;
                    callback.onProgress(rate(bytes, start));
                }
                out.close();
                // Reading the response code waits for the server to answer the whole request
                // before the final rate is taken.
                connection.getResponseCode();
            }
            callback.onComplete(rate(bytes, start));
        } catch (Exception e) {
            callback.onError();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        // A connect longer than 5 s, or a read stalled longer than 10 s, throws and ends the run
        // in onError.
        connection.setReadTimeout(10000);
        return connection;
    }

    private static SpeedResult rate(long bytes, long startNanos) {
        // Nanoseconds are converted to seconds: 4096 bytes after 2,000,000 ns gives 4096 × 1e9 /
        // 2e6 = 2,048,000 bytes per second.
        return new SpeedResult(bytes * 1e9f / (System.nanoTime() - startNanos));
    }
}
