// Stand-in for Google UMP's ConsentForm, for its OnConsentFormDismissedListener: told when consent
// gathering has ended.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when consent gathering ended without error. */
        void onConsentFormDismissed(FormError formError);
    }
}
