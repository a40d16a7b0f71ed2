// Stand-in for Play Billing's product-details query task: answers from the stand-in store's catalogue.
package billingtasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import app.datausage.ProductDetailsListener;
import billing.BillingConnection;
import billing.Product;
import billing.ProductDetails;
import billing.ProductQuery;

public final class ProductDetailsTask implements Callable {
    /** The stand-in store's one-time products: id -> price text. */
    static final Map<String, String> PRICES = Collections.singletonMap("remove_ads", "$1.99");

    public final ProductQuery query;
    public final ProductDetailsListener listener;

    /** kind 2 = product details (the only kind). */
    public ProductDetailsTask(BillingConnection connection, ProductQuery query, ProductDetailsListener listener, int kind) {
        this.query = query;
        this.listener = listener;
    }

    /** Reports the queried one-time products the catalogue has; unknown ones are left out. */
    @Override
    public Object call() {
        ArrayList found = new ArrayList();
        for (Object o : query.products) {
            Product product = (Product) o;
            String price = PRICES.get(product.productId);
            if (price != null && "inapp".equals(product.productType)) {
                found.add(new ProductDetails(product.productId, product.productType, price));
            }
        }
        listener.onProductDetails(found);
        return null;
    }
}
