package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.decor.AdErrorHandler;

/**
 * The app's rewarded-ad manager. Only the members the built screens use so far: m loads an ad
 * ahead of its show, t shows a rewarded ad and hands its reward on.
 */
public final class vt {
    public final int kind;
    /** The ad loaded ahead by m; null until then. */
    public Fb p;

    public vt(int kind) {
        this.kind = kind;
    }

    /** Loads the rewarded ad of the screen ahead of its show, unless one is loaded already. */
    public void m(Activity activity) {
        if (p == null) {
            p = new Fb("rewarded");
        }
    }

    /** Shows a rewarded ad for placement; the reward goes to rewardListener. */
    public void t(Activity activity, String placement, d2.l_2 rewardListener, AdErrorHandler errorHandler) {
        new Fb(placement).show(activity, rewardListener);
    }
}
