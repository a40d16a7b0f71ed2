/*
 * Puts a banner view into the current screen's adContainer once its ad has loaded;
 * AdHelper.loadBannerAd creates the view and sets this class as its listener.
 */
package app.datausage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoadCallback;
import com.talsabex.datausage.datamanager.R;

/** Banner listener: a loaded banner goes into the screen's adContainer; a failure leaves it empty. */
public final class AdViewAttacher extends AdLoadCallback {
    public final Activity activity;
    public final View adView;

    public AdViewAttacher(Activity activity, View adView, int kind) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Object ad) {
        ViewGroup container = this.activity.findViewById(R.id.adContainer);
        if (container != null) {
            // Clearing first keeps a reloaded banner from sitting beside an older one.
            container.removeAllViews();
            container.addView(this.adView);
        }
    }
}
