// Stands in for the Mobile Ads logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Logs each message through android.util.Log, tagged Ads.
 */
public final class Nd {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
