/*
 * Shows the final mobile upload figure on the UI thread and starts the next MobileSpeedTask.
 * SpeedtestProgressListener posts it through runOnUiThread, with mode 0 from onComplete and mode 1
 * from onError. Both modes take the same steps: average the upload samples gathered on the screen,
 * store the result in progressValue and show it. They then hide the spinner, set the gauge and
 * progressCounter to 75, re-enable the start button and launch MobileSpeedTask with mode 0.
 */
package app.wifi;

import android.util.Log;
import android.view.View;

import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

public final class UploadResultUpdater implements Runnable {
    public final SpeedtestProgressListener listener;
    public final int mode;

    public UploadResultUpdater(SpeedtestProgressListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        float average;
        switch (this.mode) {
            case 0:
                // Example: samples 131072 and 393216 sum to 524288, and dividing by 2 and then by
                // 131072 gives 2.0, shown as "2.00".
                float sampleSum = 0.0f;
                try {
                    // An empty list is divided by 1, so 0 is shown and stored in progressValue.
                    for (int index = 0; index < ((MobileSpeedTask) listener.task).screen.uploadSamples.size(); index++) {
                        sampleSum += ((Float) ((MobileSpeedTask) listener.task).screen.uploadSamples.get(index)).floatValue();
                    }
                    // average bytes per second converted to Mbps
                    average = (sampleSum / Math.max(1, ((MobileSpeedTask) listener.task).screen.uploadSamples.size())) / 131072.0f;
                    MainSpeedtest screen = ((MobileSpeedTask) listener.task).screen;
                    // progressValue is replaced by this average. DownloadResultUpdater reads the
                    // same field and scales it by 1.2 when its own average is 0 or lower.
                    screen.progressValue = average;
                    screen.uploadText.setText(String.format("%.2f", average));
                    ((MobileSpeedTask) listener.task).screen.startButton.setText("Test again");
                    ((MobileSpeedTask) listener.task).screen.uploadSamples.clear();
                } catch (Exception e) {
                    // A failure only skips the text and clearing steps. The lines after the catch
                    // still run and start the next task.
                    Log.v("speedtest", "Mobile upload er : " + e.toString());
                }
                ((MobileSpeedTask) listener.task).screen.uploadProgress.setVisibility(View.INVISIBLE);
                ((MobileSpeedTask) listener.task).screen.speedGauge.setCurrentValues(75.0F);
                ((MobileSpeedTask) listener.task).screen.startButton.setEnabled(true);
                ((MobileSpeedTask) listener.task).screen.progressCounter = 75;
                // The next task is started whether or not the averaging above threw.
                new MobileSpeedTask(((MobileSpeedTask) listener.task).screen, 0).execute();
                return;
            default:
                // Identical to mode 0: the error path still reports an average of whatever samples
                // were collected, not a fixed value.
                float retrySum = 0.0f;
                try {
                    for (int index = 0; index < ((MobileSpeedTask) listener.task).screen.uploadSamples.size(); index++) {
                        retrySum += ((Float) ((MobileSpeedTask) listener.task).screen.uploadSamples.get(index)).floatValue();
                    }
                    average = (retrySum / Math.max(1, ((MobileSpeedTask) listener.task).screen.uploadSamples.size())) / 131072.0f;
                    MainSpeedtest screen = ((MobileSpeedTask) listener.task).screen;
                    screen.progressValue = average;
                    screen.uploadText.setText(String.format("%.2f", average));
                    ((MobileSpeedTask) listener.task).screen.startButton.setText("Test again");
                    ((MobileSpeedTask) listener.task).screen.uploadSamples.clear();
                } catch (Exception e) {
                    Log.v("speedtest", "Mobile upload er : " + e.toString());
                }
                ((MobileSpeedTask) listener.task).screen.uploadProgress.setVisibility(View.INVISIBLE);
                ((MobileSpeedTask) listener.task).screen.speedGauge.setCurrentValues(75.0F);
                ((MobileSpeedTask) listener.task).screen.startButton.setEnabled(true);
                ((MobileSpeedTask) listener.task).screen.progressCounter = 75;
                new MobileSpeedTask(((MobileSpeedTask) listener.task).screen, 0).execute();
                return;
        }
    }
}
