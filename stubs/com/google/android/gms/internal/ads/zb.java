// Stands in for the Mobile Ads native ad (none is ever loaded here).
package com.google.android.gms.internal.ads;

public abstract class zb {
}
