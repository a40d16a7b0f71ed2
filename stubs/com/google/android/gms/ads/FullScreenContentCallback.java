// Stands in for the Mobile Ads full-screen content callback of a shown ad.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.Sb;

public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(Sb error);

    public abstract void onAdShowedFullScreenContent();
}
