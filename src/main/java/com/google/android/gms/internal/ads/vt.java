package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.ads.AdShowCallback;
import app.ads.CachedAdLoadCallback;
import app.ads.ExitDialogShower;
import app.config.AppConstants;
import app.decor.AdErrorHandler;
import app.delegate.MultiRoleDelegate;

import consent.ConsentFormHolder;
import consent.ConsentInfoManager;
import consent.ConsentRegistry;
import requests.ConsentParams;

/**
 * The app's rewarded-ad manager: m loads a rewarded ad ahead of its show (CachedAdLoadCallback
 * keeps it in p), t shows it and hands its reward on; once shown or failed, AdShowCallback clears
 * p and loads the next one. askConsent updates the consent information (q); once consent is
 * obtained, ExitDialogShower offers the exit dialog.
 */
public final class vt {
    public final int kind;
    /** The rewarded ad loaded ahead by m; null until it has loaded, and again once used. */
    public Fb p;
    /** The consent information, once the manager has asked for it. */
    public Object q;

    public vt(int kind) {
        this.kind = kind;
    }

    /** Loads the screen's rewarded ad ahead of its show, unless one is loaded already. */
    public void m(Activity activity) {
        if (p == null) {
            Fb.load(activity, AppConstants.rewardedAdUnitId, new d2.d_2(new MultiRoleDelegate(26)),
                    new CachedAdLoadCallback(this));
        }
    }

    /**
     * Shows the rewarded ad for placement; the reward goes to rewardListener, a failed show to
     * errorHandler. When none has loaded yet, one is loaded for this show.
     */
    public void t(Activity activity, String placement, d2.l_2 rewardListener, AdErrorHandler errorHandler) {
        Fb ad = p;
        if (ad == null) {
            Fb.load(activity, AppConstants.rewardedAdUnitId, new d2.d_2(new MultiRoleDelegate(26)),
                    new f2.a_2() {
                        @Override
                        public void d(Object loaded) {
                            p = (Fb) loaded;
                            t(activity, placement, rewardListener, errorHandler);
                        }

                        @Override
                        public void b(d2.i error) {
                            new AdShowCallback(vt.this, activity, errorHandler, placement).c(error);
                        }
                    });
            return;
        }
        ad.setFullScreenContentCallback(new AdShowCallback(this, activity, errorHandler, placement));
        ad.show(activity, rewardListener);
    }

    /** Asks for the consent information; ExitDialogShower then shows the exit dialog. */
    public void askConsent(Activity activity) {
        ConsentInfoManager info = (ConsentInfoManager) ((ConsentFormHolder) ConsentRegistry.get(activity).component).getConsentInfo();
        q = info;
        info.requestConsentInfoUpdate(activity, new ConsentParams(), new ExitDialogShower(this, activity)::a, error -> {
        });
    }
}
