// Stand-in for MPAndroidChart's XAxis.
package T0;

public class h extends Axis {
    /** Label position. */
    public int H;
}
