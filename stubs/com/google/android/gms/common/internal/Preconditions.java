// Stands in for the Play services argument/thread checks (Preconditions).
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    /**
     * Returns nothing, unlike Play services' version, which returns the value.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
