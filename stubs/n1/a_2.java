package n1;

import com.android.billingclient.api.PurchasesResponseListener;

/**
 * Stand-in for Play Billing's BillingClient under its shrunk name: {@code a} is isReady, {@code b}
 * queryPurchasesAsync, {@code c} startConnection. The working client is
 * app.billing.PlayBillingConnection.
 */
public abstract class a_2 {
    public abstract boolean a();

    public abstract void b(H3.j_2 params, PurchasesResponseListener listener);

    public abstract void c(b_2 listener);
}
