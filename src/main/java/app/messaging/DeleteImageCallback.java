package app.messaging;

import android.app.Activity;

import billing.BillingManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the paywall's product query: starts the purchase flow for the product the buy button
 * chose (BillingManager.productId), with its first subscription offer. The outcome of the flow
 * comes back to the client's purchases listener.
 */
public final class DeleteImageCallback implements ProductDetailsResponseListener {
    public final BillingManager billingManager;
    public final Activity activity;
    public final String plan;

    public DeleteImageCallback(BillingManager billingManager, Activity activity, String plan) {
        this.billingManager = billingManager;
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public void onProductsLoaded(List productDetails) {
        if (productDetails.isEmpty()) {
            System.out.println("No product details for the " + plan + " plan: " + BillingManager.productId);
            return;
        }
        for (Object item : productDetails) {
            ProductDetails details = (ProductDetails) item;
            if (!details.getProductId().equals(BillingManager.productId)) {
                continue;
            }
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                continue;
            }
            BillingFlowParams.ProductDetailsParams product = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offers.get(0).getOfferToken())
                    .build();
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(product))
                    .build();
            System.out.println("Purchase flow: " + BillingManager.billingClient.launchBillingFlow(activity, params));
        }
    }
}
