// Stands in for the Mobile Ads flag registry as the overlay code names it (d the instance, c its store).
package y1;

import com.google.android.gms.internal.ads.FlagStore;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final FlagStore c = new FlagStore();
}
