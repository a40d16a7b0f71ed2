// Stands in for the Mobile Ads SDK entry point (MobileAds).
package adclient;

import android.content.Context;

import init.InitListener;

public final class AdClient {
    private static final AdClient INSTANCE = new AdClient();

    public static AdClient getInstance() {
        return INSTANCE;
    }

    /** Nothing to start: the stand-in serves no ads, and the listener has no callback to hear. */
    public void initialize(Context context, InitListener listener) {
    }
}
