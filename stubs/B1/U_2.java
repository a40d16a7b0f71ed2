// Stands in for the Mobile Ads utilities: l is the main-thread handler.
package B1;

import android.os.Handler;
import android.os.Looper;

public final class U_2 {
    public static final Handler l = new Handler(Looper.getMainLooper());
}
