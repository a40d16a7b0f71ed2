// Stands in for the Mobile Ads client registry: the one instance and its dimension helper.
package ads;

import com.google.android.gms.internal.ads.Jd;

public final class ClientServices {
    public static final ClientServices instance = new ClientServices();

    public final Jd dimensions = new Jd();
}
