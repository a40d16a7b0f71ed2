package consent;

import android.app.Activity;
import android.content.Context;

import app.datausage.ConsentUpdater;

import com.google.firebase.analytics.FirebaseAnalytics;

import e2.S_2;

/**
 * The app's consent manager, one shared instance: it holds the consent state and, once consent is
 * gathered, passes it to analytics and to the caller's listener.
 */
public final class AnalyticsHost {
    public static AnalyticsHost instance;

    public final S_2 consentState = new S_2();
    public final b2.e settings;

    /** kind 7 (the only kind). */
    public AnalyticsHost(Context context, int kind) {
        settings = new b2.e(consentState, FirebaseAnalytics.getInstance(context));
    }

    public void requestConsent(Activity activity, ConsentPreferences listener) {
        ConsentUpdater updater = new ConsentUpdater(settings, listener);
        consentState.requestConsentInfoUpdate(() -> updater.updateConsent(null));
    }
}
