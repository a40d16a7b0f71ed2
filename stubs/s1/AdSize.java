// Stands in for the Mobile Ads banner size, in dp.
package s1;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
