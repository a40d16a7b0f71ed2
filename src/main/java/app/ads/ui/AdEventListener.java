/*
 * Callbacks for an ad's load, open, impression, click and close, plus errors reported by an int
 * code.
 */
package app.ads.ui;

public interface AdEventListener {

    void onAdClosed();

    void onAdClicked();

    void onAdLoaded();

    void onAdOpened();

    void onAdImpression();

    void onError(int errorCode);
}
