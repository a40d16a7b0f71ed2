// Stand-in for AndroidX's ActivityCompat: permission request and check through the platform.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;

public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
