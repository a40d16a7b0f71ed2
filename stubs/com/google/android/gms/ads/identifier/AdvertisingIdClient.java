// Stands in for the Play services advertising-id client.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public final class AdvertisingIdClient {
    /** Whether the ad id is a debug-logging one; there are no Play services here to ask. */
    public static boolean getIsAdIdFakeForDebugLogging(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException();
    }
}
