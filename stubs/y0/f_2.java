// Stand-in for AndroidX's AnimatedVectorDrawableCompat: wraps a platform drawable, with s the list
// of animation callbacks (u2.a_2).
package y0;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.util.ArrayList;

public class f_2 extends DrawableWrapper {
    public final ArrayList s = new ArrayList();

    public f_2(Drawable drawable) {
        super(drawable);
    }
}
