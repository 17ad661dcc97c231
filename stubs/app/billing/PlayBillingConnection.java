package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.ads.Is;

import app.tasks.BillingCall;
import app.view.inflate.GalleryPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for Play Billing's BillingClientImpl (the shrunk code calls its internals directly).
 * There is no Play Store here: the client connects at once, holds no purchases and no history,
 * and a purchase flow ends unpaid (the user cancels). Only {@link #recordPurchase}, called by a
 * test, adds a purchase. Every answer is delivered on the main thread. The products on sale are
 * the client's own small catalogue (id, formatted price, billing period).
 */
public final class PlayBillingConnection extends n1.a_2 {
    public final Is eventLogger;
    public boolean productDetailsSupported;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Purchase> purchases = new ArrayList<>();
    private boolean connected;

    private static final String[][] CATALOGUE = {
            {"weekly_2.99", "$2.99", "P1W"}, {"monthly_14.99", "$14.99", "P1M"}, {"yearly_39.99", "$39.99", "P1Y"}};

    public PlayBillingConnection(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.eventLogger = new Is(context);
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public boolean isReady() {
        return connected;
    }

    @Override
    public boolean a() {
        return isReady();
    }

    /** startConnection: setup finishes OK. */
    @Override
    public void c(n1.b_2 listener) {
        // Nothing here ever sets connected back to false. Play Billing's client stops being ready
        // when its service disconnects or endConnection is called.
        connected = true;
        productDetailsSupported = true;
        handler.post(() -> listener.q(BillingResults.ok));
    }

    /** startConnection under its full name. */
    public void startConnection(n1.b_2 listener) {
        c(listener);
    }

    /** queryPurchasesAsync: the purchases of the asked type that this client holds. */
    @Override
    public void b(H3.j_2 params, PurchasesResponseListener listener) {
        if (!isReady()) {
            eventLogger.v(app.registry.ViewFinder.buildEvent(2, 9, BillingResults.notReady));
            handler.post(() -> listener.onQueryPurchasesResponse(BillingResults.notReady, new ArrayList()));
            return;
        }
        // An empty product type just matches nothing here, whereas Play Billing answers a
        // developer error for it.
        ArrayList<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getProductType().equals(params.productType)) {
                found.add(purchase);
            }
        }
        handler.post(() -> listener.onQueryPurchasesResponse(BillingResults.ok, found));
    }

    /**
     * Runs a query on the callback thread; if it has not finished after timeoutMillis, it is
     * cancelled and onTimeout runs. Returns null when the client cannot schedule it.
     */
    public Future<Object> runAsync(Callable<Object> call, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        if (!isReady()) {
            return null;
        }
        FutureTask<Object> task = new FutureTask<>(call);
        // The call runs on callbackHandler's looper, which is the main one here, rather than on a
        // background executor as in Play Billing. The timeout check is queued behind it on that
        // looper and finds it done, so onTimeout does not run.
        callbackHandler.post(task);
        callbackHandler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }

    public Handler callbackHandler() {
        return handler;
    }

    public f4.a_2 currentResult() {
        return isReady() ? BillingResults.ok : BillingResults.notReady;
    }

    /** queryProductDetailsAsync: the listener gets the details found, empty when the query fails. */
    public void queryProductDetailsAsync(GalleryPresenter params, ProductDetailsResponseListener listener) {
        if (runAsync(new BillingCall(this, params, listener, 2), 30000L, new ProductQueryFallback(this, 0, listener), handler) == null) {
            // Play Billing reports a service-disconnected result when it is not ready; here the
            // listener gets only the empty list.
            listener.onProductsLoaded(new ArrayList());
        }
    }

    /** Details of the asked products that the catalogue holds: one offer at the catalogue's price. */
    public List productDetailsFor(List products) {
        ArrayList<ProductDetails> details = new ArrayList<>();
        for (Object item : products) {
            ProductSpec product = (ProductSpec) item;
            for (String[] entry : CATALOGUE) {
                if (entry[0].equals(product.productId)) {
                    details.add(new ProductDetails(product.productId, product.productType, entry[1], entry[2]));
                }
            }
        }
        return details;
    }

    /** The purchase history of the given type: every purchase this client has held. */
    public ArrayList purchaseHistory(String productType) {
        ArrayList<Purchase> history = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getProductType().equals(productType)) {
                history.add(purchase);
            }
        }
        return history;
    }

    /**
     * The purchase flow: there is no store to pay in, so it ends as if the user cancelled, with an
     * empty purchase list.
     */
    public f4.a_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        f4.a_2 result = isReady() ? BillingResults.userCanceled : BillingResults.notReady;
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, new ArrayList()));
        return isReady() ? BillingResults.ok : result;
    }

    /** Acknowledges the purchase with the given token, if this client holds it. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // An empty token also gets item-not-owned here, whereas Play Billing answers a developer
        // error for it.
        f4.a_2 result = isReady() ? BillingResults.itemNotOwned : BillingResults.notReady;
        if (isReady()) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.setAcknowledged(true);
                    result = BillingResults.ok;
                }
            }
        }
        f4.a_2 answer = result;
        handler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /**
     * For tests only: records a completed (paid, not yet acknowledged) subscription purchase of the
     * product and reports it to the purchases-updated listener, as the store would after payment.
     */
    public Purchase recordPurchase(String productId) {
        Purchase purchase = new Purchase(productId, "subs", "token-" + productId + "-" + (purchases.size() + 1), 1);
        purchases.add(purchase);
        ArrayList<Purchase> updated = new ArrayList<>();
        updated.add(purchase);
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(BillingResults.ok, updated));
        return purchase;
    }
}
