package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's PurchaseHistoryResponseListener, with the list type the app's
 * listener declares. The list is null when the query could not run.
 */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(f4.a_2 result, ArrayList records);
}
