package app.listener;

import app.report.SpeedResult;

/**
 * Hears a MobileSpeedTask transfer: readings while it runs, the last one at its end, or a failure.
 */
public interface SpeedtestCallback {
    void onProgress(SpeedResult speedResult);

    void onComplete(SpeedResult speedResult);

    void onError();
}
