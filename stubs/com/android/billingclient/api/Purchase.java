// Stand-in for Play Billing's Purchase: c is its parsed purchase JSON (productId, purchaseState, acknowledged).
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }
}
