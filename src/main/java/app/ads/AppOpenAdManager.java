/*
 * Caches one app-open ad with the time it loaded and starts new loads through AppOpenLoadCallback,
 * which stores the ad and loadTime and clears isLoading. AppOpenShowCallback clears ad and
 * isShowing after a show and calls loadAd again. The isLoading flag makes overlapping calls start
 * a single request.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.M4_2;
import com.sellerel.photoeditor.helper.AppOpenAdHelper;

import app.delegate.MultiRoleDelegate;

import app.config.AppConstants;

import java.util.Date;

public final class AppOpenAdManager {
    public M4_2 ad;
    public final AppOpenAdHelper helper;
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Milliseconds since the epoch of the last successful load; stays 0 until the first one.
     */
    public long loadTime = 0;

    public AppOpenAdManager(AppOpenAdHelper helper) {
        this.helper = helper;
        this.ad = null;
    }

    public void loadAd(Context context) {
        if (this.isLoading) {
            return;
        }
        // Load only when no ad is cached or the cached one is at least four hours old.
        if (this.ad == null || new Date().getTime() - this.loadTime >= 14400000L) {
            // Set before the request, so any call that arrives before a callback fires returns
            // early at the guard above.
            this.isLoading = true;
            MultiRoleDelegate multiRoleDelegate = new MultiRoleDelegate(26);
            d2.d_2 adRequest = new d2.d_2(multiRoleDelegate);
            M4_2.a(context, AppConstants.appOpenAdUnitId, adRequest, new AppOpenLoadCallback(this));
        }
    }
}
