// Stands in for the Mobile Ads debug-logging state: c = known, d = enabled, both under lock b.
package com.google.android.gms.internal.ads;

public final class Md {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
