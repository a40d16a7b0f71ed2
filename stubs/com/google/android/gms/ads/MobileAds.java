// Stands in for the Mobile Ads SDK entry point (MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

import init.InitListener;

public final class MobileAds {
    private static final MobileAds INSTANCE = new MobileAds();

    public static MobileAds getInstance() {
        return INSTANCE;
    }

    /** Nothing to start: the stand-in serves no ads, and the listener has no callback to hear. */
    public void initialize(Context context, InitListener listener) {
    }
}
