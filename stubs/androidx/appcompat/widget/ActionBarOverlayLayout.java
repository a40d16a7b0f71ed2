// Stand-in for AppCompat's ActionBarOverlayLayout: the running action-bar animator and the flag that
// it is animating.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public boolean mAnimatingForFling;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
