// Stand-in for MPAndroidChart's ViewPortJob: a view port change run on the chart's thread.
package Z0;

import android.view.View;

public abstract class b_2 implements Runnable {
    public c1.g_2 q;
    /** Target x r and y s. */
    public float r, s;
    public k.q1_2 t;
    public View u;
}
