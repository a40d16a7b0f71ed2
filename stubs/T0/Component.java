// Stand-in for MPAndroidChart's component base (also its Description): a chart part that can be turned off.
package T0;

public class Component {
    /** Enabled (shown). */
    public boolean a = true;
}
