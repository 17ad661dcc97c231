// Stand-in for AdMob's RewardedAd (shrunk name): a blank local ad, no network.
package com.google.android.gms.internal.ads;

import android.app.Activity;

/** A rewarded ad for one placement. Showing it earns one reward of the placement's type. */
public final class Fb {
    public final String placement;

    public Fb(String placement) {
        this.placement = placement;
    }

    public void show(Activity activity, d2.l_2 rewardListener) {
        rewardListener.u(new x_2(placement, 1));
    }
}
