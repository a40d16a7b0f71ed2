// Stands in for the Mobile Ads overlay controller: the activity it runs in, how it was closed, and the
// overlay's info with its settings.
package app.ads.ui;

import android.app.Activity;

import ads.InterstitialSettings;

public class OverlayHost implements OverlayCloseListener {
    public int closeReason;
    public Activity activity;
    public Info info;

    public static final class Info {
        public InterstitialSettings settings;
    }
}
