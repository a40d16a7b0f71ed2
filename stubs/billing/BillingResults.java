// Stand-in for Play Billing's shared BillingResult constants (codes as BillingResponseCode names them).
package billing;

import results.ConsentRequest;

public final class BillingResults {
    public static final ConsentRequest OK = new ConsentRequest(0);
    public static final ConsentRequest USER_CANCELED = new ConsentRequest(1);
    /** SERVICE_DISCONNECTED: the client is not connected. */
    public static final ConsentRequest NOT_READY = new ConsentRequest(-1);
    /** FEATURE_NOT_SUPPORTED. */
    public static final ConsentRequest NOT_SUPPORTED = new ConsentRequest(-2);
}
