/*
 * Receives the result of an app-open load for AppOpenAdManager. Success stores the ad, ends
 * loading and records the current time. Failure only ends loading and leaves any earlier ad where
 * it was.
 */
package app.ads;

import com.google.android.gms.internal.ads.M4_2;

import java.util.Date;

public final class AppOpenLoadCallback extends f2.a_2 {
    public final AppOpenAdManager appOpenAdManager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.appOpenAdManager = manager;
    }

    @Override // f2.a_2
    public final void d(Object ad) {
        M4_2 appOpenAd = (M4_2) ad;
        AppOpenAdManager manager = this.appOpenAdManager;
        manager.ad = appOpenAd;
        manager.isLoading = false;
        manager.loadTime = new Date().getTime();
    }

    @Override // f2.a_2
    public final void b(d2.i loadAdError) {
        this.appOpenAdManager.isLoading = false;
    }
}
