// Stand-in for AndroidX's DrawableCompat (tinting through the platform).
package F;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /** setTint(drawable, color). */
    public static void g(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /** setTintList(drawable, tint). */
    public static void h(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
