// Stand-in for AndroidX's ActivityCompat: permission request through the platform.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
