// Stand-in for AndroidX's ContextCompat (drawable lookup).
package C;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /** getDrawable(context, id). */
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
