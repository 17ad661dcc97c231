// Stand-in for AdMob's RewardedAd (shrunk name), on a local network of blank ads: a load succeeds
// on the main thread; showing reports "shown", then the reward, then "dismissed", each posted to
// the main thread in that order as the real SDK delivers them. No network.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A rewarded ad of one ad unit. Showing it to the end earns one reward. */
public final class Fb {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String adUnitId;
    private d2.q_2 callback;

    Fb(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load */
    public static void load(Context context, String adUnitId, d2.d_2 request, f2.a_2 loadCallback) {
        // Always succeeds and ignores the context and the request, unlike the SDK, whose load can
        // fail.
        MAIN.post(() -> loadCallback.d(new Fb(adUnitId)));
    }

    public void setFullScreenContentCallback(d2.q_2 callback) {
        this.callback = callback;
    }

    /**
     * Nothing is displayed and the activity is ignored; the reward is always type "reward" with
     * amount 1, whatever the ad unit.
     */
    public void show(Activity activity, d2.l_2 rewardListener) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.e();
            }
            MAIN.post(() -> {
                rewardListener.u(new x_2("reward", 1));
                MAIN.post(() -> {
                    if (callback != null) {
                        callback.a();
                    }
                });
            });
        });
    }
}
