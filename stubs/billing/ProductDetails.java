// Stand-in for Play Billing's ProductDetails of a one-time product: id, type and its price text.
package billing;

public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final String formattedPrice;

    public ProductDetails(String productId, String productType, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
    }
}
