package app.wifi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.datausage.AdHelper;
import app.datausage.NetworkHelper;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

/**
 * One listener serves two buttons, chosen by mode. Mode 0 opens MainActivity through
 * AdHelper. Any other value starts a speed test.
 */
public final class SpeedtestClickListener implements View.OnClickListener {
    public final MainSpeedtest screen;
    public final int mode;

    public SpeedtestClickListener(MainSpeedtest screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context applicationContext = screen.getApplicationContext();
                screen.launchIntent = new Intent(applicationContext, MainActivity.class);
                AdHelper.startWithAd(screen, screen.launchIntent);
                return;
            default:
                // The button is turned back on when the upload step finishes, or at once if no
                // network is available, so the test can be started again.
                screen.startButton.setEnabled(false);
                screen.resetViews();
                if (NetworkHelper.isNetworkAvailable(screen.getApplicationContext())) {
                    // Mode 1 measures ping first. Its onPostExecute then chains the download and
                    // upload steps.
                    new SpeedMeasureTask(screen, 1).execute();
                    return;
                }
                screen.startButton.setEnabled(true);
                return;
        }
    }
}
