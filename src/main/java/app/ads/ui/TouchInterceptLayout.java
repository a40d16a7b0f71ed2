/*
 * Relative layout that passes every intercepted touch to a DebugGestureHandler configured with
 * three strings, unless touchDisabled is set.
 */
package app.ads.ui;

import ads.DebugGestureHandler;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final DebugGestureHandler touchHandler;
    /**
     * When true, the handler stops seeing touches; the layout's children are unaffected.
     */
    public boolean touchDisabled;

    public TouchInterceptLayout(Activity activity, String firstValue, String secondValue, String thirdValue) {
        super(activity);
        // The handler is built from the activity, and all three values are set before any touch
        // can arrive.
        DebugGestureHandler handler = new DebugGestureHandler(activity);
        handler.firstValue = firstValue;
        this.touchHandler = handler;
        this.touchHandler.secondValue = secondValue;
        this.touchHandler.thirdValue = thirdValue;
    }

    // Forwards touches to the handler without consuming them
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchDisabled) {
            this.touchHandler.handleTouch(motionEvent);
        }
        return false;
    }
}
