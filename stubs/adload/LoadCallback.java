// Stands in for the Mobile Ads load callback (app-open, interstitial, native, and the banner's listener).
package adload;

import ads.LoadError;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
