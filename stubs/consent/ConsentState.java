// Stand-in for Google UMP's ConsentInformation (the part the app reads).
package consent;

public interface ConsentState {
    boolean canRequestAds();
}
