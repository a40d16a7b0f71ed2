// Stands in for the Mobile Ads CSI (timing report) source: lock a, context e, version info f, and
// the reporter target h_2.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Cd {
    public final Object a = new Object();
    public Context e;
    public Version f;
    public Object h_2;

    public static final class Version {
        public String o;
    }
}
