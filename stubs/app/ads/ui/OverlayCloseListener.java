// Stands in for the Mobile Ads overlay close listener (OverlayHost is the one there is).
package app.ads.ui;

public interface OverlayCloseListener {
}
