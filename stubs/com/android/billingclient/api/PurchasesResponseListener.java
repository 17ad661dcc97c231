package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener (answer of queryPurchasesAsync). */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(f4.a_2 result, List purchases);
}
