package app.datausage;

import com.google.android.gms.ads.MobileAds;
import com.talsabex.datausage.datamanager.MyApplication;
import com.talsabex.datausage.datamanager.Splash;

import init.InitListener;

/**
 * Two-step splash work. Step 0 initializes the ad client on whatever thread runs it, then posts
 * step 1 to the UI thread. Step 1 loads the app-open ad, and loadAd requires the main thread.
 */
public final class SplashTask implements Runnable {
    public final int step;
    public final Splash splash;

    public SplashTask(Splash splash2, int i) {
        this.step = i;
        this.splash = splash2;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0: {
                Splash currentSplash = this.splash;
                int i = Splash.DEFAULT_FLAG;
                MobileAds.getInstance().initialize(currentSplash, new InitListener());
                currentSplash.runOnUiThread(new SplashTask(currentSplash, 1));
                return;
            }
            default: {
                Splash currentSplash = this.splash;
                int i = Splash.DEFAULT_FLAG;
                ((MyApplication) currentSplash.getApplication()).adManager.loadAd(currentSplash);
                return;
            }
        }
    }
}
