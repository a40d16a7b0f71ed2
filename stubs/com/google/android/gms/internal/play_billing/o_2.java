// Stand-in for Play Billing's internal logger.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
