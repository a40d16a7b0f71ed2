// Stand-in for AndroidX's AnimatedVectorDrawableCompat: wraps a platform drawable, with its list
// of animation callbacks (MaterialCheckBox.TransitionCallback).
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.util.ArrayList;

public class AnimatedVectorDrawableCompat extends DrawableWrapper {
    public final ArrayList mAnimationCallbacks = new ArrayList();

    public AnimatedVectorDrawableCompat(Drawable drawable) {
        super(drawable);
    }
}
