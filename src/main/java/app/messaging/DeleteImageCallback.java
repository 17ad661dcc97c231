/*
 * Serves two callers through two constructors: a billing one that keeps billingManager, activity
 * and plan, and a My creations one that keeps adapter, holder and kind; the other use's fields
 * stay null or 0. As a product-details listener it picks the entry whose id matches the static
 * BillingManager.productId and launches the billing client's flow on the stored activity. As an
 * activity listener it closes the dialog and hands the chosen option to MyCreationSelectAction.
 */
package app.messaging;

import android.app.Activity;
import android.app.AlertDialog;

import app.editor.ItemViewHolder2;
import app.editor.MyCreationAdapter;
import app.editor.MyCreationSelectAction;
import app.listeners.ActivityListener;

import billing.BillingManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.sellerel.photoeditor.activity.MyCreationActivity;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the paywall's product query: starts the purchase flow for the product the buy button
 * chose (BillingManager.productId), with its first subscription offer. The outcome of the flow
 * comes back to the client's purchases listener. Kind 7 is the answer of My creations' delete
 * confirm: the choice goes to MyCreationSelectAction, which deletes the item on "1".
 */
public final class DeleteImageCallback implements ProductDetailsResponseListener, ActivityListener {
    public final BillingManager billingManager;
    public final Activity activity;
    public final String plan;
    public final MyCreationAdapter adapter;
    public final ItemViewHolder2 holder;
    public final int kind;

    /**
     * Billing use: plan appears only in the log line for an empty answer. adapter and holder stay
     * null, so onDialogResult on this instance would pass nulls on.
     */
    public DeleteImageCallback(BillingManager billingManager, Activity activity, String plan) {
        this.billingManager = billingManager;
        this.activity = activity;
        this.plan = plan;
        this.adapter = null;
        this.holder = null;
        this.kind = 0;
    }

    /**
     * My creations use: the activity is kept as a plain Activity and cast back to
     * MyCreationActivity in onDialogResult.
     */
    public DeleteImageCallback(MyCreationAdapter adapter, MyCreationActivity activity, ItemViewHolder2 holder, int kind) {
        this.billingManager = null;
        this.activity = activity;
        this.plan = null;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onDialogResult(String option, String tag, String text, AlertDialog dialog) {
        // The dialog is closed first, whatever option was picked.
        dialog.dismiss();
        new MyCreationSelectAction(option, (MyCreationActivity) activity, adapter, holder).invoke();
    }

    @Override
    public void onProductsLoaded(List productDetails) {
        // An empty answer logs the plan and the wanted id and starts no flow.
        if (productDetails.isEmpty()) {
            System.out.println("No product details for the " + plan + " plan: " + BillingManager.productId);
            return;
        }
        for (Object item : productDetails) {
            ProductDetails details = (ProductDetails) item;
            // BillingManager.productId is static and is read when the answer arrives, not when
            // this callback was built.
            if (!details.getProductId().equals(BillingManager.productId)) {
                continue;
            }
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            // With a null or empty offer list there is no offer token to buy with, so the entry is
            // skipped.
            if (offers == null || offers.isEmpty()) {
                continue;
            }
            BillingFlowParams.ProductDetailsParams product = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offers.get(0).getOfferToken())
                    .build();
            // The flow's product list holds a single entry: this product together with the token
            // of its first offer.
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(product))
                    .build();
            // The BillingResult that launchBillingFlow returns is only printed.
            System.out.println("Purchase flow: " + BillingManager.billingClient.launchBillingFlow(activity, params));
        }
    }
}
