package app.tasks;

import app.billing.PlayBillingConnection;
import app.billing.BillingResults;
import app.view.inflate.GalleryPresenter;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's query callables that BillingClientImpl runs through runAsync. Kind 2
 * asks the product details of the given products; the other form asks the subscriptions' purchase
 * history. Answers come from the stand-in client's own records.
 */
public final class BillingCall implements Callable<Object> {
    public final PlayBillingConnection client;
    public final GalleryPresenter params;
    public final Object listener;
    public final int kind;

    public BillingCall(PlayBillingConnection client, GalleryPresenter params, ProductDetailsResponseListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    public BillingCall(PlayBillingConnection client, PurchaseHistoryResponseListener listener) {
        this.client = client;
        this.params = null;
        this.listener = listener;
        this.kind = 0;
    }

    @Override
    public Object call() {
        // The history branch, taken for any kind but 2, always reports BillingResults.ok; Play
        // Billing's query can report error results to the same listener.
        if (kind == 2) {
            ((ProductDetailsResponseListener) listener).onProductsLoaded(client.productDetailsFor(params.products));
        } else {
            ((PurchaseHistoryResponseListener) listener).onPurchaseHistoryResponse(BillingResults.ok, client.purchaseHistory("subs"));
        }
        return null;
    }
}
