// Stands in for the Play services "not available" exception.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException() {
        super("Google Play services not available");
    }
}
