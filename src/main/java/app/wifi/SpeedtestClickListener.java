package app.wifi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.datausage.AdHelper;
import app.datausage.NetworkHelper;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

/**
 * One listener serves two buttons, chosen by switching_field. Mode 0 opens MainActivity through
 * AdHelper. Any other value starts a speed test.
 */
public final class SpeedtestClickListener implements View.OnClickListener {
    public final MainSpeedtest MainSpeedtest;
    public final int switching_field;

    public SpeedtestClickListener(MainSpeedtest MainSpeedtest, int i) {
        this.switching_field = i;
        this.MainSpeedtest = MainSpeedtest;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        MainSpeedtest MainSpeedtest = this.MainSpeedtest;
        switch (i) {
            case 0:
                Context applicationContext = MainSpeedtest.getApplicationContext();
                MainSpeedtest.launchIntent = new Intent(applicationContext, MainActivity.class);
                AdHelper.startWithAd(MainSpeedtest, MainSpeedtest.launchIntent);
                return;
            default:
                // The button is turned back on when the upload step finishes, or at once if no
                // network is available, so the test can be started again.
                MainSpeedtest.startButton.setEnabled(false);
                MainSpeedtest.resetViews();
                if (NetworkHelper.isNetworkAvailable(MainSpeedtest.getApplicationContext())) {
                    // Mode 1 measures ping first. Its onPostExecute then chains the download and
                    // upload steps.
                    new SpeedMeasureTask(MainSpeedtest, 1).execute(new Void[0]);
                    return;
                }
                MainSpeedtest.startButton.setEnabled(true);
                return;
        }
    }
}
