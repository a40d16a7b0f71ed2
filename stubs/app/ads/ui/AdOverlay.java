// Stands in for a Mobile Ads overlay that hands its events to controller.
package app.ads.ui;

import com.google.android.gms.internal.ads.Ze;

public class AdOverlay {
    public Ze controller;
}
