package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener. The list is never null here. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(f4.a_2 result, List purchases);
}
