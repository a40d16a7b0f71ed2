// Stand-in for MPAndroidChart's BarEntry.
package U0;

public class c_2 extends g_2 {
    public c_2(float x, float y) {
        super(x, y);
    }
}
