// Stands in for the Mobile Ads overlay close listener (b_2 is the one there is).
package app.ads.ui;

public interface c_2 {
}
