// Stands in for the Mobile Ads flag table (the flags the app reads, each with its default) and its
// set-up call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class v7 {
    /** Load on the background executor. */
    public static final s7 K9 = new s7(Boolean.FALSE);
    /** Keep the overlay session id as it is. */
    public static final s7 V9 = new s7(Boolean.FALSE);
    /** Close button style: "", "default", "white" or "black". */
    public static final s7 R0 = new s7("");
    /** Close button fade-in in milliseconds (0: none). */
    public static final s7 S0 = new s7(Long.valueOf(0L));
    /** Keep the close button disabled while it fades in. */
    public static final s7 T0 = new s7(Boolean.FALSE);

    /** Would fetch server flag values; the stand-in has none, so the defaults stay. */
    public static void a(Context context) {
    }
}
