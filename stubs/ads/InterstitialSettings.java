// Stands in for the Mobile Ads interstitial overlay settings: blur on or off, blur radius, and the
// key of the background bitmap in the cache.
package ads;

public final class InterstitialSettings {
    public boolean blurEnabled;
    public float blurRadius;
    public int backgroundKey;
}
