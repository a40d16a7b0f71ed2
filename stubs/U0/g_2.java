// Stand-in for MPAndroidChart's Entry: one (x, y) point.
package U0;

public class g_2 {
    public float x, y;

    public g_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
