// Stand-in for MPAndroidChart's Legend: keeps its placement.
package T0;

public class e extends Component {
    /** Vertical h and horizontal g alignment, orientation i. */
    public int h, g, i;
    /** Drawn inside the chart. */
    public boolean j;
}
