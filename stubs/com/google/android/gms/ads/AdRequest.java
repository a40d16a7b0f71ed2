// Stands in for the Mobile Ads ad request (data holds the extras its builder was given) and its
// builder (extras are the network extras added to it).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle data;

    public AdRequest(Builder builder) {
        this.data = new Bundle(builder.extras);
    }

    public static final class Builder {
        public final Bundle extras = new Bundle();

        public void addNetworkExtrasBundle(Bundle networkExtras) {
            extras.putAll(networkExtras);
        }
    }
}
