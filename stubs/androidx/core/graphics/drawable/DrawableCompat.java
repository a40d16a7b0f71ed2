// Stand-in for AndroidX's DrawableCompat (tinting through the platform).
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
