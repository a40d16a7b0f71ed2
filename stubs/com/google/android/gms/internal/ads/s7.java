// Stands in for one Mobile Ads flag: with no server settings here, it reads as the default it holds.
package com.google.android.gms.internal.ads;

public final class s7 {
    public final Object defaultValue;

    public s7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object q() {
        return defaultValue;
    }
}
