package app.billing;

import com.android.billingclient.api.PurchaseHistoryResponseListener;

/**
 * Stand-in for Play Billing's timeout runnable of queryPurchaseHistoryAsync: the listener gets the
 * timeout result and no list.
 */
public final class PurchaseQueryFallback implements Runnable {
    public final PlayBillingConnection client;
    public final int kind;
    public final PurchaseHistoryResponseListener listener;

    public PurchaseQueryFallback(PlayBillingConnection client, int kind, PurchaseHistoryResponseListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.eventLogger.v(app.registry.ViewFinder.buildEvent(24, 11, BillingResults.timeout));
        listener.onPurchaseHistoryResponse(BillingResults.timeout, null);
    }
}
