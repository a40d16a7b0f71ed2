// Stands in for the Mobile Ads app-open entry point; the no-fill stand-in has nothing to show.
package ads;

import android.app.Activity;

public final class AppOpenAds {
    private static final AppOpenAds INSTANCE = new AppOpenAds();

    public static AppOpenAds getInstance() {
        return INSTANCE;
    }

    /** Shows nothing: there is no ad. */
    public void show(Activity activity, Object listener) {
    }
}
