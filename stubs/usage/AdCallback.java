// Stand-in for Play Billing's PurchasesUpdatedListener as Splash implements it.
package usage;

import java.util.List;

import billing.PurchaseListener;
import results.ConsentRequest;

public interface AdCallback extends PurchaseListener {
    /** Splash starts no purchase flow, so there is no purchase update for it to act on. */
    @Override
    default void handlePurchases(ConsentRequest result, List purchases) {
    }
}
