package app.datausage;

import java.util.List;

import billing.ProductDetails;

import com.talsabex.datausage.datamanager.MainBuyPro;

/** Answer of the remove_ads product query: keeps the product and shows its price on the buy button. */
public final class ProductDetailsListener {
    public final MainBuyPro buyPro;

    public ProductDetailsListener(MainBuyPro buyPro) {
        this.buyPro = buyPro;
    }

    public void onProductDetails(List list) {
        if (list.isEmpty()) {
            return;
        }
        final ProductDetails details = (ProductDetails) list.get(0);
        this.buyPro.productDetails = details;
        this.buyPro.runOnUiThread(() -> buyPro.buyButton.setText("Remove ads - " + details.formattedPrice));
    }
}
