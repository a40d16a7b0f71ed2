// Stands in for the Mobile Ads native ad (none is ever loaded here).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
