// Stands in for the Mobile Ads ad request as the banner code names it, and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

import ads.AdRequestSpec;
import request.RequestBuilder;

public final class AdRequest extends AdRequestSpec {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends RequestBuilder {
        public void addNetworkExtrasBundle(Bundle networkExtras) {
            extras.putAll(networkExtras);
        }
    }
}
