// Stands in for the Mobile Ads native-ad loaded listener.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface pf {
    void k(zb nativeAd);

    void applyList(List list);
}
