// Stand-in for AndroidX's ActivityCompat: permission request and check through the platform.
package Z1;

import android.app.Activity;
import android.content.Context;

public final class f_2 {
    /** requestPermissions(activity, permissions, requestCode). */
    public static void w(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** checkSelfPermission(context, permission). */
    public static int f(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
