// Stands in for the Mobile Ads native-ad loaded listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public interface pf {
    void k(NativeAd nativeAd);

    void applyList(List list);
}
