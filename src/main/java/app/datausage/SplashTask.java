/*
 * Two-step splash start-up. Step 0 initializes MobileAds with an InitListener, then posts step 1
 * to the UI thread. Step 1 asks the app's AppOpenAdManager to load an ad for Splash, and must run
 * there because loadAd checks for the main thread.
 */
package app.datausage;

import com.google.android.gms.ads.MobileAds;
import com.talsabex.datausage.datamanager.MyApplication;
import com.talsabex.datausage.datamanager.Splash;

import init.InitListener;

public final class SplashTask implements Runnable {
    public final int step;
    public final Splash splash;

    public SplashTask(Splash splash, int step) {
        this.step = step;
        this.splash = splash;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0: {
                MobileAds.getInstance().initialize(splash, new InitListener());
                splash.runOnUiThread(new SplashTask(splash, 1));
                return;
            }
            default: {
                ((MyApplication) splash.getApplication()).adManager.loadAd(splash);
                return;
            }
        }
    }
}
