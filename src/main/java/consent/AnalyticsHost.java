package consent;

import android.app.Activity;
import android.content.Context;

import app.datausage.ConsentUpdater;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's consent manager, one shared instance: it holds the consent state and, once consent is
 * gathered, passes it to analytics and to the caller's listener.
 */
public final class AnalyticsHost {
    public static AnalyticsHost instance;

    public final ConsentInformationImpl consentState = new ConsentInformationImpl();
    public final ConsentSettings settings;

    /** kind 7 (the only kind). */
    public AnalyticsHost(Context context, int kind) {
        settings = new ConsentSettings(consentState, FirebaseAnalytics.getInstance(context));
    }

    public void requestConsent(Activity activity, ConsentPreferences listener) {
        ConsentUpdater updater = new ConsentUpdater(settings, listener);
        consentState.requestConsentInfoUpdate(() -> updater.updateConsent(null));
    }
}
