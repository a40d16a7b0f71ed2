// Stand-in for AndroidX's ContextCompat (colour lookup).
package C;

import android.content.Context;

public final class b_2 {
    /** getColor(context, id). */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
