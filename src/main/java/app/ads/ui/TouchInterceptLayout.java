package app.ads.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Passes each touch to touchHandler before children see it, unless touchDisabled is set.
 */
public final class TouchInterceptLayout extends RelativeLayout {
    public final B1.j_2 touchHandler;
    public boolean touchDisabled;

    public TouchInterceptLayout(Activity activity, String firstValue, String secondValue, String thirdValue) {
        super(activity);
        B1.j_2 handler = new B1.j_2(activity);
        handler.c = firstValue;
        this.touchHandler = handler;
        this.touchHandler.e = secondValue;
        this.touchHandler.d = thirdValue;
    }

    // Forwards touches to the handler without consuming them
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // touchDisabled only stops forwarding; children still get every event.
        if (!this.touchDisabled) {
            this.touchHandler.a(motionEvent);
        }
        return false;
    }
}
