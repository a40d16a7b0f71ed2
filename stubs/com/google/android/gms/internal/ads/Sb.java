// Stands in for two Mobile Ads pieces merged under one name: the ad loader (kind 1) and the ad error
// a failed show reports (s_3 = its message). The stand-in has no ads: every load reports no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;


public final class Sb {
    public String s_3;

    public Sb(Context context, int kind, Bundle requestData, Object unused) {
    }

    /** The callback hears "No fill." later on the main thread; nothing waits. */
    public void e(AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }
}
