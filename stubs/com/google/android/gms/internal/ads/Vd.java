// Stands in for a Mobile Ads internal object that takes a K3_2 callback.
package com.google.android.gms.internal.ads;

public interface Vd {
    void c(K3_2 callback);
}
