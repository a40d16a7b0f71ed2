/*
 * Forwards MobileSpeedTask's speed callbacks to the UI thread, choosing a Runnable by mode and by
 * which callback fired. onComplete creates DownloadResultUpdater or UploadResultUpdater with mode
 * 0, onError creates them with mode 1, and onProgress hands the result to Ex.
 */
package app.wifi;

import android.os.AsyncTask;
import android.util.Log;

import app.listener.SpeedtestCallback;
import app.report.SpeedResult;
import com.google.android.gms.internal.ads.Ex;

/**
 * Callback for MobileSpeedTask. Mode 0 routes to download handling and any other value
 * to upload handling. Each callback only posts a Runnable through runOnUiThread, so views are
 * touched on the UI thread whatever thread calls it.
 */
public final class SpeedtestProgressListener implements SpeedtestCallback {
    /**
     * Each callback casts this to MobileSpeedTask to reach its screen, so any other AsyncTask type
     * throws ClassCastException on the first callback.
     */
    public final AsyncTask task;
    public final int mode;

    public SpeedtestProgressListener(AsyncTask asyncTask, int mode) {
        this.mode = mode;
        this.task = asyncTask;
    }

    @Override
    public final void onComplete(SpeedResult speedResult) {
        switch (this.mode) {
            case 0:
                ((MobileSpeedTask) task).screen.runOnUiThread(new DownloadResultUpdater(this, 0));
                return;
            default:
                ((MobileSpeedTask) task).screen.runOnUiThread(new UploadResultUpdater(this, 0));
                return;
        }
    }

    @Override
    public final void onError() {
        switch (this.mode) {
            case 0:
                ((MobileSpeedTask) task).screen.runOnUiThread(new DownloadResultUpdater(this, 1));
                return;
            default:
                // Only the upload error path catches and logs exceptions from the cast or the
                // posting. The other callbacks let them reach the caller.
                try {
                    ((MobileSpeedTask) task).screen.runOnUiThread(new UploadResultUpdater(this, 1));
                } catch (Exception e) {
                    Log.v("speedtest", "Mobile upload er : " + e.toString());
                }
                return;
        }
    }

    @Override
    public final void onProgress(SpeedResult speedResult) {
        switch (this.mode) {
            case 0:
                ((MobileSpeedTask) task).screen.runOnUiThread(new Ex(this, speedResult, 19, false));
                return;
            default:
                ((MobileSpeedTask) task).screen.runOnUiThread(new Ex(this, speedResult, 20, false));
                return;
        }
    }
}
