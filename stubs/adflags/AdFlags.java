// Stands in for the Mobile Ads flag registry (the one instance and its flag store).
package adflags;

import com.google.android.gms.internal.ads.FlagStore;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public final FlagStore flagStore = new FlagStore();
}
