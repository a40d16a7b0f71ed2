// Stand-in for Google UMP's OnConsentFormDismissedListener: told when consent gathering has ended.
package J2;

import M2.b_2;

public interface k_2 {
    /** formError is null when consent gathering ended without error. */
    void e(b_2 formError);
}
