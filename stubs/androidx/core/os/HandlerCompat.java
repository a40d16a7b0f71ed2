// Stand-in for AndroidX's HandlerCompat, for its API 28 part.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    public static final class Api28Impl {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
