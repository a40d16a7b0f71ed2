// Stands in for the Mobile Ads interstitial overlay settings: r = blur, s = blur radius, t = key of
// the background bitmap in the cache.
package x1;

public final class e {
    public boolean r;
    public float s;
    public int t;
}
