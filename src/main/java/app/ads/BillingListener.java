/*
 * One class serves purchase updates, purchase queries, purchase history and the TrialNavigator
 * callback, all acting on one BillingManager. In onPurchasesUpdated, purchased items go to
 * handlePurchase with a new listener whose mode (3 or 6) depends on this one's. Pending,
 * unspecified and other states call r(false) on fontPickerHolder, and only pending and unspecified
 * also call e(). Purchase queries create mode-2 listeners and the history path creates a mode-5
 * listener. In launchNextScreen every mode behaves alike.
 */
package app.ads;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.ads.Is;

import billing.BillingManager;

import app.listeners.TrialNavigator;

import java.util.ArrayList;
import java.util.List;

public final class BillingListener implements TrialNavigator, PurchasesUpdatedListener, PurchasesResponseListener,
        PurchaseHistoryResponseListener {
    public final BillingManager billingManager;
    /**
     * Selects behaviour and is fixed at construction; this code creates modes 2, 3, 5 and 6 and
     * tests for 0, 2 and 3.
     */
    public final int mode;

    public BillingListener(BillingManager billingManager, int i) {
        this.mode = i;
        this.billingManager = billingManager;
    }

    public void onPurchasesUpdated(f4.a_2 result, List p1) {
        int i = this.mode;
        BillingManager billingManager = this.billingManager;
        switch (i) {
            case 0:
                // An empty list calls r(false) then e() on fontPickerHolder and returns without
                // logging.
                if (p1.size() == 0) {
                    ((Is) billingManager.fontPickerHolder).r(false);
                    ((Is) billingManager.fontPickerHolder).e();
                    return;
                }
                System.out.println("Purchases here:->" + p1);
                java.util.Iterator it = p1.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // States follow Play Billing: 1 is purchased, 2 pending, 0 unspecified.
                    if (purchase.getPurchaseState() == 1) {
                        System.out.println("Purchase response purchased:->" + purchase);
                        // The mode-3 listener gets the loading callback from handlePurchase. In
                        // launchNextScreen, true turns loading on.
                        billingManager.handlePurchase(purchase, new BillingListener(billingManager, 3));
                    } else if (purchase.getPurchaseState() == 2) {
                        ((Is) billingManager.fontPickerHolder).r(false);
                        ((Is) billingManager.fontPickerHolder).e();
                        System.out.println("Purchase response pending:->" + purchase);
                    } else if (purchase.getPurchaseState() == 0) {
                        ((Is) billingManager.fontPickerHolder).r(false);
                        ((Is) billingManager.fontPickerHolder).e();
                        System.out.println("Purchase response unspecified:->" + purchase);
                    } else {
                        ((Is) billingManager.fontPickerHolder).r(false);
                        int responseCode = result.b;
                        System.out.println("Purchase response nothing matched: " + purchase.getPurchaseState());
                    }
                }
                break;
            // Covers every mode other than 0; it differs from case 0 only in its mode-6 listener
            // and the wording of its last log line.
            default:
                if (p1.size() == 0) {
                    ((Is) billingManager.fontPickerHolder).r(false);
                    ((Is) billingManager.fontPickerHolder).e();
                    return;
                }
                System.out.println("Purchases here:->" + p1);
                java.util.Iterator it4 = p1.iterator();
                while (it4.hasNext()) {
                    Purchase purchase4 = (Purchase) it4.next();
                    int state = purchase4.getPurchaseState();
                    if (state == 1) {
                        System.out.println("Purchase response purchased:->" + purchase4);
                        billingManager.handlePurchase(purchase4, new BillingListener(billingManager, 6));
                    } else if (state == 2) {
                        ((Is) billingManager.fontPickerHolder).r(false);
                        ((Is) billingManager.fontPickerHolder).e();
                        System.out.println("Purchase response pending:->" + purchase4);
                    } else if (state == 0) {
                        ((Is) billingManager.fontPickerHolder).r(false);
                        ((Is) billingManager.fontPickerHolder).e();
                        System.out.println("Purchase response unspecified:->" + purchase4);
                    } else {
                        ((Is) billingManager.fontPickerHolder).r(false);
                        int responseCode3 = result.b;
                        System.out.println("nothing matched: " + purchase4.getPurchaseState());
                    }
                }
                break;
        }
    }

    /**
     * A non-zero response code logs the code and message and returns with no state change. A null
     * or empty list calls r(false). Otherwise a new query of type "subs" is started.
     */
    public void onPurchaseHistoryResponse(f4.a_2 result, ArrayList p1) {
        BillingManager billingManager = this.billingManager;
        if (result.b != 0) {
            int responseCode = result.b;
            System.out.println("queryPurchaseHistoryAsync response code error: " + responseCode + ", " + result.c);
            return;
        }
        if (p1 == null || p1.isEmpty()) {
            ((Is) billingManager.fontPickerHolder).r(false);
            System.out.println("Inside History Method Empty list.");
            return;
        }
        System.out.println("Inside History Method Not Empty.");
        System.out.println("PurchaseHistoryRecord Size: " + p1.size());
        // Uses the static billing client with a params builder given the "subs" type and a new
        // mode-5 listener as the callback.
        n1.a_2 billingClient = BillingManager.billingClient;
        B0.a_2 paramsBuilder = new B0.a_2(3);
        paramsBuilder.p = "subs";
        billingClient.b(new H3.j_2(paramsBuilder), new BillingListener(billingManager, 5));
    }

    /**
     * Purchases are handed on only when the response code is 0 and the list is non-null. Each one
     * goes to handlePurchase with its own mode-2 listener, and any other response does nothing.
     */
    public void onQueryPurchasesResponse(f4.a_2 result, List p1) {
        BillingManager billingManager = this.billingManager;
        if (result.b == 0 && p1 != null) {
            java.util.Iterator it = p1.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                billingManager.handlePurchase(purchase, new BillingListener(billingManager, 2));
            }
        }
    }

    @Override // app.listeners.TrialNavigator
    public void launchNextScreen(boolean z) {
        switch (this.mode) {
            case 2:
                BillingManager billingManager = this.billingManager;
                if (z) {
                    ((Is) billingManager.fontPickerHolder).r(true);
                }
                break;
            case 3:
                BillingManager billingManager2 = this.billingManager;
                if (z) {
                    ((Is) billingManager2.fontPickerHolder).r(true);
                }
                break;
            default:
                BillingManager billingManager4 = this.billingManager;
                if (z) {
                    ((Is) billingManager4.fontPickerHolder).r(true);
                }
                break;
        }
    }
}
