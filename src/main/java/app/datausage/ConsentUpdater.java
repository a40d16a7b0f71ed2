/*
 * Runs after a consent form is dismissed: it first passes any form error to the stored dismissal
 * listener, then builds a Bundle of four consent keys from the current consent status and hands
 * it, wrapped in a Q_2 with the value 2, to the b method of the object held in
 * settings.analytics.a.
 */
package app.datausage;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import consent.ConsentSettings;

public final class ConsentUpdater {
    public final ConsentSettings settings;
    public final ConsentForm.OnConsentFormDismissedListener dismissedListener;

    public ConsentUpdater(ConsentSettings settings, ConsentForm.OnConsentFormDismissedListener dismissedListener) {
        this.settings = settings;
        this.dismissedListener = dismissedListener;
    }

    public final void updateConsent(FormError formError) {
        // The form error is handed to the listener before the consent state is read below.
        dismissedListener.onConsentFormDismissed(formError);
        Bundle bundle = new Bundle();
        // All four keys share one value: "granted" when canRequestAds() returns true, otherwise
        // "denied".
        String analyticsState = settings.consentInformation.canRequestAds() ? "granted" : "denied";
        bundle.putString("analytics_storage", analyticsState);
        bundle.putString("ad_storage", analyticsState);
        bundle.putString("ad_user_data", analyticsState);
        bundle.putString("ad_personalization", analyticsState);
        f0_2 measurement = settings.analytics.a;
        measurement.b(new Q_2(measurement, bundle, 2));
    }

}
