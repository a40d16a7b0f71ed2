// Stand-in for Google UMP's ConsentInformation implementation. No consent form exists here: an update
// resolves at once as "not required", after which ads may be requested.
package consent;

import com.google.android.ump.ConsentInformation;

public final class ConsentInformationImpl implements ConsentInformation {
    /** UMP consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int status;

    /** Updates the status (here: not required), then runs onUpdated. */
    public void requestConsentInfoUpdate(Runnable onUpdated) {
        status = 1;
        onUpdated.run();
    }

    /** Consent obtained or not required. */
    @Override
    public boolean canRequestAds() {
        return status == 1 || status == 3;
    }
}
