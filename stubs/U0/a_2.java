// Stand-in for MPAndroidChart's BarData.
package U0;

public class a_2 extends ChartData<b_2> {
    /** Bar width in x units. */
    public float j = 0.85f;

    public a_2(b_2[] sets) {
        super(sets);
    }

    /** Width of one group: a bar of each set side by side. */
    public float j() {
        return j * d();
    }
}
