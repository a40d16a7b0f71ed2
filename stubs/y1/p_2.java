// Stands in for the Mobile Ads client registry: f the instance, a its dimension helper.
package y1;

import com.google.android.gms.internal.ads.Jd;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final Jd a = new Jd();
}
