package app.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's timeout runnable of queryProductDetailsAsync: the listener gets an
 * empty list.
 */
public final class ProductQueryFallback implements Runnable {
    public final PlayBillingConnection client;
    public final int kind;
    public final ProductDetailsResponseListener listener;

    public ProductQueryFallback(PlayBillingConnection client, int kind, ProductDetailsResponseListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.eventLogger.v(app.registry.ViewFinder.buildEvent(24, 7, BillingResults.timeout));
        // Only an empty list reaches the listener, and the timeout result goes to the event logger
        // alone; Play Billing passes that result to the listener.
        listener.onProductsLoaded(new ArrayList());
    }
}
