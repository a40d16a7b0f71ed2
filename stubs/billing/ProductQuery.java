// Stand-in for Play Billing's QueryProductDetailsParams: the products (billing.Product) to look up.
package billing;

import java.util.List;

public final class ProductQuery {
    public List products;
}
