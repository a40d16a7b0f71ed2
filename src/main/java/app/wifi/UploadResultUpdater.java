package app.wifi;

import android.util.Log;
import android.view.View;

import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

/**
 * Runs on the UI thread when the mobile upload step ends. Mode 0 runs after completion and any
 * other value after an error. Both modes do the same work, then start the download step with
 * MobileSpeedTask mode 0.
 */
public final class UploadResultUpdater implements Runnable {
    public final SpeedtestProgressListener SpeedtestProgressListener;
    public final int switching_field;

    public UploadResultUpdater(SpeedtestProgressListener SpeedtestProgressListener, int i) {
        this.switching_field = i;
        this.SpeedtestProgressListener = SpeedtestProgressListener;
    }

    @Override
    public final void run() {
        float average;
        int i = this.switching_field;
        SpeedtestProgressListener SpeedtestProgressListener = this.SpeedtestProgressListener;
        switch (i) {
            case 0:
                float sampleSum = 0.0f;
                try {
                    // An empty list is divided by 1, so 0 is shown and stored in progressValue.
                    for (int index = 0; index < ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedSamples.size(); index++) {
                        sampleSum += ((Float) ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedSamples.get(index)).floatValue();
                    }
                    // average bytes per second converted to Mbps
                    average = (sampleSum / ((float) Math.max(1, ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedSamples.size()))) / 131072.0f;
                    MainSpeedtest MainSpeedtest = (MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest;
                    // progressValue seeds the download fallback: DownloadResultUpdater shows it
                    // raised by 20% when its own average is 0 or lower. Example: an upload of 5.00
                    // gives a fallback of 6.00.
                    MainSpeedtest.progressValue = average;
                    MainSpeedtest.uploadText.setText("" + String.format("%.2f", new Object[]{Float.valueOf(average)}));
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).startButton.setText("Test again");
                    // formatted value is discarded
                    String.format("%.2f", new Object[]{Float.valueOf(average)});
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedSamples.clear();
                } catch (Exception e) {
                    Log.v("speedtest", "Mobile upload er : " + e.toString());
                }
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).uploadProgress.setVisibility(View.INVISIBLE);
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedGauge.setCurrentValues(75.0F);
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).startButton.setEnabled(true);
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).progressCounter = 75;
                // On the mobile path, upload runs before download. The gauge, set to 75 above,
                // reaches 100 when the download finishes.
                new MobileSpeedTask((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest, 0).execute(new Void[0]);
                return;
            default:
                float retrySum = 0.0f;
                try {
                    for (int index = 0; index < ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedSamples.size(); index++) {
                        retrySum += ((Float) ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedSamples.get(index)).floatValue();
                    }
                    // The error path still averages whatever samples arrived before the failure.
                    average = (retrySum / ((float) Math.max(1, ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedSamples.size()))) / 131072.0f;
                    MainSpeedtest MainSpeedtest = (MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest;
                    MainSpeedtest.progressValue = average;
                    MainSpeedtest.uploadText.setText("" + String.format("%.2f", new Object[]{Float.valueOf(average)}));
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).startButton.setText("Test again");
                    // formatted value is discarded
                    String.format("%.2f", new Object[]{Float.valueOf(average)});
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedSamples.clear();
                } catch (Exception e) {
                    Log.v("speedtest", "Mobile upload er : " + e.toString());
                }
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).uploadProgress.setVisibility(View.INVISIBLE);
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedGauge.setCurrentValues(75.0F);
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).startButton.setEnabled(true);
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).progressCounter = 75;
                new MobileSpeedTask((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest, 0).execute(new Void[0]);
                return;
        }
    }
}
