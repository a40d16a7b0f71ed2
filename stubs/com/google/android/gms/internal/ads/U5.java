// Stands in for the Mobile Ads app-open ad: b.o is its show callback, b(activity) shows it. The
// no-fill stand-in never makes one.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;


public abstract class U5 {
    public final Callbacks b = new Callbacks();

    public abstract void b(Activity activity);

    public static final class Callbacks {
        public FullScreenContentCallback o;
    }
}
