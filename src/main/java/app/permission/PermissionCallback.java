/*
 * Single-method callback: the looked-up MarketInfo arrives through onResult.
 */
package app.permission;

import app.market.MarketInfo;

/** Receives the device's market name once it has been looked up. */
public interface PermissionCallback {
    void onResult(MarketInfo info);
}
