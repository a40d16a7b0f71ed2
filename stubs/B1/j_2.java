// Stands in for the Mobile Ads debug-gesture handler of an ad overlay (c, d, e: its texts).
package B1;

import android.content.Context;
import android.view.MotionEvent;

public final class j_2 {
    public String c;
    public String d;
    public String e;

    public j_2(Context context) {
    }

    /** The stand-in has no debug menu, so touches need no handling. */
    public void a(MotionEvent event) {
    }
}
