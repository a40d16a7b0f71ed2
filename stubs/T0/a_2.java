// Stand-in for MPAndroidChart's YAxis (left or right value axis).
package T0;

public class a_2 extends Axis {
}
