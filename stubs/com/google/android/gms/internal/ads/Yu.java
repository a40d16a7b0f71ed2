// Stands in for a Mobile Ads overlay event: a = event code, b = session id.
package com.google.android.gms.internal.ads;

public final class Yu {
    public int a;
    public String b;
}
