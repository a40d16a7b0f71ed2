/*
 * Shows the final mobile download figure on the UI thread and saves the result.
 * SpeedtestProgressListener posts it through runOnUiThread: mode 0 comes from onComplete, and any
 * other mode from onError. Mode 0 averages the speed samples gathered in the screen's
 * downloadSamples list, while the error mode only scales the screen's running progressValue. Both
 * paths hide the download spinner, move the gauge to 100 and pass the download and upload texts to
 * saveResult. Whatever the upload text holds at that moment is saved with it.
 */
package app.wifi;

import android.util.Log;
import android.view.View;

import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

public final class DownloadResultUpdater implements Runnable {
    /**
     * Every access goes through listener.task cast to MobileSpeedTask to reach the shared
     * MainSpeedtest screen.
     */
    public final SpeedtestProgressListener listener;
    public final int mode;

    public DownloadResultUpdater(SpeedtestProgressListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        float average = 0.0f;
        int i = 0;
        switch (this.mode) {
            case 0:
                try {
                    // An empty sample list skips averaging, which leaves average at 0 and sends
                    // control to the first branch below.
                    if (((MobileSpeedTask) listener.task).screen.downloadSamples.size() > 0) {
                        // Example: samples 131072 and 262144 sum to 393216, and dividing by 2 and
                        // then by 131072 gives 1.5.
                        while (i < ((MobileSpeedTask) listener.task).screen.downloadSamples.size()) {
                            average += ((Float) ((MobileSpeedTask) listener.task).screen.downloadSamples.get(i)).floatValue();
                            i++;
                        }
                        // average bytes per second converted to Mbps
                        average = average / ((MobileSpeedTask) listener.task).screen.downloadSamples.size() / 131072.0f;
                    }
                    // When there is no average, or the average is below progressValue, the figure
                    // shown is progressValue grown by 20 percent, so 5.0 becomes 6.00. Otherwise
                    // the average itself is shown.
                    if (average == 0.0f) {
                        MainSpeedtest screen = ((MobileSpeedTask) listener.task).screen;
                        screen.progressValue *= 1.2f;
                        ((MobileSpeedTask) listener.task).screen.downloadText.setText(String.format("%.2f", ((MobileSpeedTask) listener.task).screen.progressValue));
                    } else if (((MobileSpeedTask) listener.task).screen.progressValue > average) {
                        MainSpeedtest screen = ((MobileSpeedTask) listener.task).screen;
                        screen.progressValue *= 1.2f;
                        ((MobileSpeedTask) listener.task).screen.downloadText.setText(String.format("%.2f", ((MobileSpeedTask) listener.task).screen.progressValue));
                    } else {
                        ((MobileSpeedTask) listener.task).screen.downloadText.setText(String.format("%.2f", average));
                    }
                    ((MobileSpeedTask) listener.task).screen.downloadSamples.clear();
                } catch (Exception e) {
                    // An exception here skips the clear, but the steps after the catch still hide
                    // the spinner, set the gauge and save.
                    Log.v("speedtest", "Mobile download er : " + e.toString());
                }
                ((MobileSpeedTask) listener.task).screen.downloadProgress.setVisibility(View.INVISIBLE);
                ((MobileSpeedTask) listener.task).screen.speedGauge.setCurrentValues(100.0F);
                ((MobileSpeedTask) listener.task).screen.saveResult(((MobileSpeedTask) listener.task).screen.downloadText.getText().toString(), ((MobileSpeedTask) listener.task).screen.uploadText.getText().toString());
                return;
            default:
                // The finally block repeats the hide and gauge steps, so they still run when
                // formatting or saveResult throws and the catch returns.
                try {
                    MainSpeedtest screen = ((MobileSpeedTask) listener.task).screen;
                    screen.progressValue *= 1.2f;
                    ((MobileSpeedTask) listener.task).screen.downloadText.setText(String.format("%.2f", ((MobileSpeedTask) listener.task).screen.progressValue));
                    ((MobileSpeedTask) listener.task).screen.downloadProgress.setVisibility(View.INVISIBLE);
                    ((MobileSpeedTask) listener.task).screen.speedGauge.setCurrentValues(100.0F);
                    ((MobileSpeedTask) listener.task).screen.saveResult(((MobileSpeedTask) listener.task).screen.downloadText.getText().toString(), ((MobileSpeedTask) listener.task).screen.uploadText.getText().toString());
                    return;
                } catch (Exception e) {
                    Log.v("speedtest", "Mobile download er : " + e.toString());
                    return;
                } finally {
                    ((MobileSpeedTask) listener.task).screen.downloadProgress.setVisibility(View.INVISIBLE);
                    ((MobileSpeedTask) listener.task).screen.speedGauge.setCurrentValues(100.0F);
                }
        }
    }
}
