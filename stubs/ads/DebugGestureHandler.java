// Stands in for the Mobile Ads debug-gesture handler of an ad overlay, with its three texts.
package ads;

import android.content.Context;
import android.view.MotionEvent;

public final class DebugGestureHandler {
    public String firstValue;
    public String thirdValue;
    public String secondValue;

    public DebugGestureHandler(Context context) {
    }

    /** The stand-in has no debug menu, so touches need no handling. */
    public void handleTouch(MotionEvent event) {
    }
}
