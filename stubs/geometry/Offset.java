// Stand-in for MPAndroidChart's MPPointF: an x, y offset.
package geometry;

public class Offset {
    public final float x, y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
