// Stands in for the Mobile Ads full-screen content callback of a shown ad.
package ads;

import com.google.android.gms.internal.ads.Sb;

public abstract class FullScreenCallback {
    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(Sb error);

    public abstract void onAdShown();
}
