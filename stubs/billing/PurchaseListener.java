// Stand-in for Play Billing's PurchasesUpdatedListener: the answer of a purchase flow.
package billing;

import java.util.List;

import results.ConsentRequest;

public interface PurchaseListener {
    /** purchases is null when the flow brought none (e.g. user cancelled, code 1). */
    void handlePurchases(ConsentRequest result, List purchases);
}
