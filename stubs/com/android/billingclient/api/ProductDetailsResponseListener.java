package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetailsResponseListener under the method name the app's code
 * calls: the product details found, empty when the query failed.
 */
public interface ProductDetailsResponseListener {
    void onProductsLoaded(List productDetails);
}
