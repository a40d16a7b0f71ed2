package app.datausage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import adloader.NativeAdLoader;
import app.support.ComponentHolder;
import init.InitListener;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.U5;
import com.talsabex.datausage.datamanager.R;

/**
 * App-wide helpers: the preferences file, the saved theme, and the ad requests of every screen.
 * Callers check Premium / isRemoveAd1 before asking for ads.
 */
public final class AdHelper {
    public static final String PREFS_NAME = "DataManagerPrefs";
    /** Saved theme index 0..5 (SettingTheme). */
    public static final String THEME_KEY = "theme";
    public static final String AD_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final int[] THEMES = {R.style.AppTheme0, R.style.AppTheme1, R.style.AppTheme2,
            R.style.AppTheme3, R.style.AppTheme4, R.style.AppTheme5};
    /** The loaded interstitial, shown by the next startWithAd; null while none is loaded. */
    public static U5 interstitialAd;

    /** Call before setContentView. */
    public static void applyTheme(Activity activity) {
        activity.setTheme(THEMES[activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(THEME_KEY, 0)]);
    }

    public static void preloadAds(Activity activity) {
        MobileAds.getInstance().initialize(activity, new InitListener());
    }

    /** A loaded native ad fills the screen's my_template (ComponentHolder.k). */
    public static void loadNativeAd(Activity activity) {
        new NativeAdLoader(activity, AD_UNIT, new ComponentHolder(activity, 24), new AdLoadCallback() {
        }).load(new AdRequest(new AdRequest.Builder()));
    }

    public static void loadInterstitial(Activity activity) {
        ComponentHolder.loadAd(activity, new AdRequest(new AdRequest.Builder()), new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                interstitialAd = (U5) ad;
            }
        });
    }

    /** A banner for the screen's adContainer, if the screen has one. */
    public static void loadBannerAd(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.adContainer);
        if (container == null) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_UNIT);
        adView.setAdSize(getAdaptiveSize(activity));
        adView.setAdListener(new AdViewAttacher(activity, adView, 1));
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /** Full screen width in dp, standard banner height. */
    public static AdSize getAdaptiveSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }

    /** Shows the loaded interstitial and starts intent once it closes; with none, starts it at once. */
    public static void startWithAd(final Activity activity, final Intent intent) {
        U5 ad = interstitialAd;
        if (ad == null) {
            activity.startActivity(intent);
            return;
        }
        interstitialAd = null;
        ad.b.o = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.startActivity(intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(Sb error) {
                activity.startActivity(intent);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        };
        ad.b(activity);
    }
}
