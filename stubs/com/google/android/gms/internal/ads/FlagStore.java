// Stands in for the Mobile Ads flag store: with no server settings, each flag reads as its default.
package com.google.android.gms.internal.ads;

public final class FlagStore {
    public Object a(s7 flag) {
        return flag.q();
    }

    public Object get(s7 flag) {
        return flag.q();
    }
}
