// Stand-in for AndroidX's HandlerCompat API 28 part.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
