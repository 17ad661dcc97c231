// Stand-in for AdMob's NativeAd, on a local network of blank ads: a blank ad of one ad unit.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A native ad; {@link #load} succeeds on the main thread, as the SDK's AdLoader reports it. */
public final class NativeAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String adUnitId;
    private boolean destroyed;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** AdLoader.Builder(context, adUnitId).forNativeAd(listener).withAdListener(adListener).build().loadAd(request) */
    public static void load(Context context, String adUnitId, d2.d_2 request,
            OnNativeAdLoadedListener listener, d2.a_2 adListener) {
        // Always succeeds and ignores the context and the request; the SDK's loader can fail,
        // which this stub never reports.
        MAIN.post(() -> {
            listener.onNativeAdLoaded(new NativeAd(adUnitId));
            adListener.e();
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
