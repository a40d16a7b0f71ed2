// Stand-in for MPAndroidChart's Utils.
package c1;

import android.content.res.Resources;

public final class f_2 {
    /** dp to px. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
