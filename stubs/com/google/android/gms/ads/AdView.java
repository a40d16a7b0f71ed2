// Stands in for the Mobile Ads banner view (AdView). No banner ever loads: a request ends with
// "No fill." to the listener set by the time the main thread gets to it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;


public final class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdLoadCallback listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdLoadCallback listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }
}
