/*
 * Loads a native ad for a given unit and, when it arrives, binds it into the supplied NativeAdView
 * and makes that view the container's only child. The newest ad is kept in nativeAd so the next
 * arrival destroys it. An ad arriving after the activity is destroyed is discarded, and a failed
 * load hides the container.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.delegate.MultiRoleDelegate;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a screen's native ad (the onboarding pages'): the ad is loaded for the ad unit and put
 * into the screen's NativeAdView, which moves into the ad container; if the load fails, the
 * container hides.
 */
public final class NativeAdHelper {
    public final Activity activity;
    /**
     * Stored but never read in this class.
     */
    public final int kind;
    /** The ad on show; the one before it is destroyed when a new one arrives. */
    public NativeAd nativeAd;

    public NativeAdHelper(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Each call starts its own load; when loads overlap, whichever ad arrives last stays and the
     * earlier one is destroyed.
     */
    public void showAdMobNativeAd(NativeAdView adView, LinearLayout adContainer, String adUnitId) {
        NativeAd.load(activity, adUnitId, new d2.d_2(new MultiRoleDelegate(26)), ad -> {
            if (activity.isDestroyed()) {
                ad.destroy();
                return;
            }
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAd = ad;
            adView.setNativeAd(ad);
            // A view can have only one parent, so it is detached from any other parent first; when
            // it already sits in adContainer, the container is left alone.
            if (adView.getParent() != adContainer) {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
            adView.setVisibility(View.VISIBLE);
        }, new d2.a_2() {
            @Override
            public void b(d2.i error) {
                adContainer.setVisibility(View.GONE);
            }
        });
    }
}
