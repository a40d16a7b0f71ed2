// Stands in for the Mobile Ads load callback (app-open, interstitial, native, and the banner's listener).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
