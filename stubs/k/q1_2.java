// Stand-in for MPAndroidChart's Transformer (value to pixel mapping of one axis).
package k;

public class q1_2 {
    public final c1.g_2 viewPort;

    public q1_2(c1.g_2 viewPort) {
        this.viewPort = viewPort;
    }
}
