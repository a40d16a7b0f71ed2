// Stands in for the Mobile Ads flag registry as the overlay code names it: the one instance and its store.
package ads;

import com.google.android.gms.internal.ads.FlagStore;

public final class FlagServices {
    public static final FlagServices instance = new FlagServices();

    public final FlagStore flagStore = new FlagStore();
}
