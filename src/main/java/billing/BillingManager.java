/*
 * A singleton that holds the Play billing connection and the preferences helper that purchases
 * write through. createClient, called by init, builds both and resets the connection counters.
 * fetchPrices, once billing has connected, queries the three subscriptions and stores their
 * formatted prices in AppConstants for the paywall. handlePurchase acknowledges new purchases and
 * then tells both the passed listener and the stored navigator. The static fields billingClient,
 * billingReady and productId are read and written directly by other code.
 */
package billing;

import android.content.Context;

import app.ads.BillingListener;
import app.billing.PlayBillingConnection;
import app.billing.ProductSpec;
import app.config.AppConstants;
import app.listeners.TrialNavigator;
import app.nativeads.NativeAdHelper;
import app.products.ProductSpecBuilder;
import app.view.inflate.GalleryPresenter;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Is;

import java.util.ArrayList;

/**
 * The app's billing core: holds the one billing client (its purchase updates go to a mode-0
 * BillingListener), hands completed purchases on, and tells the paywall (the navigator) when a
 * new purchase has gone through. The premium flag itself is written by the listeners through the
 * preferences helper ({@code fontPickerHolder}).
 */
public final class BillingManager {
    public static BillingManager instance;
    public static PlayBillingConnection billingClient;
    /** True once the billing client has connected (set by MediaHelper's setup callback). */
    public static boolean billingReady;
    /** The subscription the buy button asked for last. */
    public static String productId = "";

    public Is fontPickerHolder;
    public int connectionState;
    public int retryCount;
    public TrialNavigator navigator;

    /**
     * Lazily creates the instance on the first call and returns that same instance afterwards.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /** At app start: builds the client (MediaHelper connects it). */
    public void init(Context context) {
        createClient(context);
    }

    /** Builds a new, not yet connected billing client. */
    public void createClient(Context context) {
        // Uses the application context, so the client and the preferences helper do not hold on to
        // the calling activity.
        Context appContext = context.getApplicationContext();
        this.fontPickerHolder = new Is(appContext);
        // Replaces any previous client in the static field; purchase updates from the new client
        // go to a mode-0 BillingListener bound to this manager.
        billingClient = new PlayBillingConnection(appContext, new BillingListener(this, 0));
        // A new client starts disconnected, with no retries counted.
        this.connectionState = 0;
        this.retryCount = 0;
    }

    /** Once billing has connected: the three plans' prices, which the paywall's cards show. */
    public void fetchPrices() {
        ArrayList products = new ArrayList();
        for (String id : new String[] {"weekly_2.99", "monthly_14.99", "yearly_39.99"}) {
            ProductSpecBuilder builder = new ProductSpecBuilder();
            builder.productId = id;
            // All three are subscriptions ("subs"), so their prices are read from the subscription
            // offer details below.
            builder.productType = "subs";
            products.add(new ProductSpec(builder));
        }
        NativeAdHelper params = new NativeAdHelper();
        params.target = products;
        billingClient.queryProductDetailsAsync(new GalleryPresenter(params), details -> {
            for (Object item : details) {
                ProductDetails product = (ProductDetails) item;
                // Takes the first pricing phase of the first offer as the price to show.
                String price = product.getSubscriptionOfferDetails().get(0).getPricingPhases()
                        .getPricingPhaseList().get(0).getFormattedPrice();
                // Product ids other than the three are skipped, leaving every price field as it
                // was.
                if (product.getProductId().equals("weekly_2.99")) {
                    AppConstants.WEEKLY_PRICE = price;
                } else if (product.getProductId().equals("monthly_14.99")) {
                    AppConstants.MONTHLY_PRICE = price;
                } else if (product.getProductId().equals("yearly_39.99")) {
                    AppConstants.YEARLY_PRICE = price;
                }
            }
        });
    }

    /**
     * A purchased item turns premium on through the listener. A new (unacknowledged) one is
     * acknowledged first, and then the navigator moves on from the paywall too.
     */
    public void handlePurchase(Purchase purchase, TrialNavigator listener) {
        // Only the purchased state (1) goes on; pending and unspecified purchases return here and
        // are handled only if a later update arrives.
        if (purchase.getPurchaseState() != 1) {
            return;
        }
        if (purchase.isAcknowledged()) {
            // An already acknowledged purchase tells only the given listener; the stored navigator
            // is not called.
            listener.launchNextScreen(true);
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // The acknowledgement completes asynchronously, and the listeners are told only after it
        // succeeds.
        billingClient.acknowledgePurchase(params, result -> {
            // Any non-zero value ends here with a printed message, and neither listener is called.
            if (result.b != 0) {
                System.out.println("acknowledgePurchase failed: " + result);
                return;
            }
            listener.launchNextScreen(true);
            // The navigator is optional and is skipped while null.
            if (navigator != null) {
                navigator.launchNextScreen(true);
            }
        });
    }
}
