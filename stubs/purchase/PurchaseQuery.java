// Stand-in for Play Billing's QueryPurchasesParams and its Builder (one class: kind 4 = builder).
package purchase;

public final class PurchaseQuery {
    public String productType;

    public PurchaseQuery(int kind) {
    }

    /** Builds the params from builder. */
    public PurchaseQuery(PurchaseQuery builder, byte unused) {
        this.productType = builder.productType;
    }
}
