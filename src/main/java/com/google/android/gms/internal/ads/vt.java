package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.decor.AdErrorHandler;

/**
 * The app's rewarded-ad manager. Only the member the built screens use so far: t shows a rewarded
 * ad and hands its reward on.
 */
public final class vt {
    public final int kind;

    public vt(int kind) {
        this.kind = kind;
    }

    /** Loads the next rewarded ad; the stand-in's ads are ready at once. */
    public void m(Activity activity) {
    }

    /** Shows a rewarded ad for placement; the reward goes to rewardListener. */
    public void t(Activity activity, String placement, d2.l_2 rewardListener, AdErrorHandler errorHandler) {
        new Fb(placement).show(activity, rewardListener);
    }
}
