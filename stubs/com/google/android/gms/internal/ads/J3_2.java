// Stands in for a Mobile Ads internal interface that takes a K3_2 callback.
package com.google.android.gms.internal.ads;

public interface J3_2 {
    void h(K3_2 callback);
}
