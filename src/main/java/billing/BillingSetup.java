package billing;

import android.content.Context;

import app.support.ComponentHolder;

/**
 * The app's billing holder: builds the billing client for listener and connects it; once set up,
 * ComponentHolder kind 19 queries the owned purchases.
 */
public final class BillingSetup {
    public final Context context;
    public final BillingConnection client;

    public BillingSetup(Context context, PurchaseListener listener) {
        this.context = context;
        this.client = new BillingConnection(listener);
        client.startConnection(new ComponentHolder(this, 19));
    }
}
