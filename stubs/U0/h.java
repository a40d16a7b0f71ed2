// Stand-in for MPAndroidChart's LineData.
package U0;

public class h extends ChartData<i_2> {
    public h(i_2[] sets) {
        super(sets);
    }
}
