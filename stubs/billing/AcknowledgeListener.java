// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package billing;

import results.ConsentRequest;

public interface AcknowledgeListener {
    void onRemoveAdsPurchased(ConsentRequest result);
}
