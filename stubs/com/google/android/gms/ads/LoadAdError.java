// Stands in for the Mobile Ads load error (LoadAdError): message says why no ad came.
package com.google.android.gms.ads;

public final class LoadAdError {
    /** What every load reports here: the stand-in has no ads to serve. */
    public static final LoadAdError NO_FILL = new LoadAdError("No fill.");

    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
