// Stands in for the Mobile Ads flags that pick background loading (d: app-open, j: interstitial).
package com.google.android.gms.internal.ads;

public final class S7 {
    public static final s7 d = new s7(Boolean.FALSE);
    public static final s7 j = new s7(Boolean.FALSE);
}
