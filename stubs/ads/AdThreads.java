// Stands in for the Mobile Ads utilities: the main-thread handler.
package ads;

import android.os.Handler;
import android.os.Looper;

public final class AdThreads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
