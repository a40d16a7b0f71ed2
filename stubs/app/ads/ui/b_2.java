// Stands in for the Mobile Ads overlay controller: p the activity it runs in, K how it was closed,
// q the overlay's info (C its settings).
package app.ads.ui;

import android.app.Activity;

public class b_2 implements c_2 {
    public int K;
    public Activity p;
    public Info q;

    public static final class Info {
        public x1.e C;
    }
}
