package app.wifi;

import android.util.Log;
import android.view.View;

import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

/**
 * Posted to the UI thread by SpeedtestProgressListener for the mobile download step. Mode 0 runs
 * on completion and any other value runs on error. The listener's task must be a MobileSpeedTask,
 * or every cast throws ClassCastException.
 */
public final class DownloadResultUpdater implements Runnable {
    public final SpeedtestProgressListener SpeedtestProgressListener;
    public final int switching_field;

    public DownloadResultUpdater(SpeedtestProgressListener SpeedtestProgressListener, int i) {
        this.switching_field = i;
        this.SpeedtestProgressListener = SpeedtestProgressListener;
    }

    @Override
    public final void run() {
        float average = 0.0f;
        int i = 0;
        int mode = this.switching_field;
        SpeedtestProgressListener SpeedtestProgressListener = this.SpeedtestProgressListener;
        switch (mode) {
            case 0:
                try {
                    // With no samples, average stays 0 and the fallback branch below is used.
                    // Example: samples averaging 1,310,720 bytes/s give 1,310,720 / 131,072 =
                    // 10.00.
                    if (((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).pingSamples.size() > 0) {
                        while (i < ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).pingSamples.size()) {
                            average += ((Float) ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).pingSamples.get(i)).floatValue();
                            i++;
                        }
                        // average bytes per second converted to Mbps
                        average = average / ((float) ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).pingSamples.size()) / 131072.0f;
                    }
                    // When the average is 0 or below progressValue, the shown value is
                    // progressValue raised by 20%, e.g. 5.00 becomes 6.00. The raised value is
                    // kept, so each such pass grows it further.
                    if (average == 0.0f) {
                        MainSpeedtest MainSpeedtest = (MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest;
                        MainSpeedtest.progressValue *= 1.2f;
                        ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadText.setText("" + String.format("%.2f", new Object[]{Float.valueOf(((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).progressValue)}));
                    } else if (((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).progressValue > average) {
                        MainSpeedtest MainSpeedtest = (MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest;
                        MainSpeedtest.progressValue *= 1.2f;
                        ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadText.setText("" + String.format("%.2f", new Object[]{Float.valueOf(((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).progressValue)}));
                    } else {
                        ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadText.setText("" + String.format("%.2f", new Object[]{Float.valueOf(average)}));
                    }
                    // formatted value is discarded
                    String.format("%.2f", new Object[]{Float.valueOf(average)});
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).pingSamples.clear();
                } catch (Exception e) {
                    // The samples are cleared only when nothing throws. The progress view, gauge
                    // and saved result below are updated either way.
                    Log.v("speedtest", "Mobile download er : " + e.toString());
                }
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadProgress.setVisibility(View.INVISIBLE);
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedGauge.setCurrentValues(100.0F);
                ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).saveResult(((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadText.getText().toString(), ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).uploadText.getText().toString());
                return;
            // The error path shows no measurement, only progressValue raised by 20%.
            default:
                try {
                    MainSpeedtest MainSpeedtest = (MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest;
                    MainSpeedtest.progressValue *= 1.2f;
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadText.setText(String.format("%.2f", new Object[]{Float.valueOf(((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).progressValue)}) + "");
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadProgress.setVisibility(View.INVISIBLE);
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedGauge.setCurrentValues(100.0F);
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).saveResult(((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadText.getText().toString(), ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).uploadText.getText().toString());
                    // finally still runs after this return, so the progress view and gauge are set
                    // twice on the normal path.
                    return;
                } catch (Exception e) {
                    Log.v("speedtest", "Mobile download er : " + e.toString());
                    return;
                } finally {
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).downloadProgress.setVisibility(View.INVISIBLE);
                    ((MainSpeedtest) ((MobileSpeedTask) SpeedtestProgressListener.task).MainSpeedtest).speedGauge.setCurrentValues(100.0F);
                }
        }
    }
}
