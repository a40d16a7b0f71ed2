// Stand-in for Play Billing's PurchasesResponseListener: the answer of an owned-purchase query.
package billing;

import java.util.List;

import results.ConsentRequest;

public interface PurchaseQueryListener {
    void acknowledgePendingPurchases(ConsentRequest result, List purchases);
}
