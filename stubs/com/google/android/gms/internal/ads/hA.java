// Stands in for the Mobile Ads CSI (timing report) reporter.
package com.google.android.gms.internal.ads;

import ads.CsiSettings;

public final class hA {
    /** Would configure reporting to the ads server; the stand-in reports nothing. */
    public static void r(Object target, CsiSettings config) {
    }
}
