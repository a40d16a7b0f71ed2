/*
 * Seven-second countdown on the Splash screen that shows the seconds left once a second. At the
 * end, it asks the app's AppOpenAdManager to show an ad if one is ready, passing a ComponentHolder
 * as the callback to run when the ad ends or is unavailable.
 */
package app.datausage;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.talsabex.datausage.datamanager.MyApplication;
import com.talsabex.datausage.datamanager.Splash;

import app.support.ComponentHolder;

import java.util.concurrent.TimeUnit;

public final class SplashCountDownTimer extends CountDownTimer {
    public final TextView statusView;
    public final Splash splash;

    public SplashCountDownTimer(Splash splash, TextView statusView) {
        super(7000, 1000);
        this.splash = splash;
        this.statusView = statusView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // toSeconds truncates, so 6400 ms left gives 6, shown as 7; a tick always shows at least
        // 1.
        this.splash.secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
        this.statusView.setText("App is done loading in: " + this.splash.secondsRemaining);
    }

    @Override
    public final void onFinish() {
        this.splash.secondsRemaining = 0;
        this.statusView.setText("Done.");
        MyApplication application = (MyApplication) this.splash.getApplication();
        application.adManager.showAdIfAvailable(this.splash, new ComponentHolder(this, 23));
    }
}
