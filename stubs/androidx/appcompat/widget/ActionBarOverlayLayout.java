// Stand-in for AppCompat's ActionBarOverlayLayout: K is the running action-bar animator, y the
// flag that it is animating.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator K;
    public boolean y;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
