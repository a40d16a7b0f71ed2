// Stand-in for the consent flow's holder of the consent information and FirebaseAnalytics.
package consent;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ConsentSettings {
    public final ConsentInformationImpl consentInformation;
    public final FirebaseAnalytics analytics;

    public ConsentSettings(ConsentInformationImpl consentInformation, FirebaseAnalytics analytics) {
        this.consentInformation = consentInformation;
        this.analytics = analytics;
    }
}
