package com.talsabex.datausage.datamanager;

import app.ads.ui.ClickHandler;
import app.datausage.AdHelper;
import app.datausage.BillingPurchaseListener;
import app.datausage.NavigationTask;
import app.support.ComponentHolder;

import android.os.Bundle;
import android.widget.Button;

import billing.BillingConnection;
import billing.ProductDetails;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Jj;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Remove ads: connects billing, shows the remove_ads price on the buy button and starts its
 * purchase flow. Only an acknowledged purchase sets isRemoveAd1 (BillingPurchaseListener).
 */
public class MainBuyPro extends AppCompatActivity {

	public static final int REQUEST_CODE = 1001;
	public Jj prefsHolder;
	public final ArrayList purchaseList = new ArrayList();
	public BillingConnection billingClient;
	public Button buyButton;
	/** Set by ProductDetailsListener once the product query answers. */
	public ProductDetails productDetails;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		AdHelper.applyTheme(this);
		setContentView(R.layout.activity_buy_pro);
		prefsHolder = new Jj(this, 8);
		buyButton = findViewById(R.id.btnBuy);
		findViewById(R.id.btnCloseBuy).setOnClickListener(new ClickHandler(this, 2));
		getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 5));
		billingClient = new BillingConnection(new BillingPurchaseListener(this));
		buyButton.setOnClickListener(v -> {
			if (productDetails != null) {
				billingClient.launchPurchaseFlow(this, productDetails);
			}
		});
		// Connects; once set up, ComponentHolder kind 22 queries the remove_ads product.
		new ComponentHolder(this, 22).registerCallback();
	}

	/** A remove_ads purchase that is not pending (state 4) is acknowledged; the answer sets the flag. */
	public final void processPurchase(Purchase purchase) {
		if (purchase.c.optInt("purchaseState", 1) != 4 && "remove_ads".equals(purchase.c.optString("productId"))) {
			billingClient.acknowledgePurchase(purchase, new BillingPurchaseListener(this));
		}
	}
}
