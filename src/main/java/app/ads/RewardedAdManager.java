/*
 * Keeps at most one loaded ad in rewardedAd. preload fills it ahead of time. show uses it, or
 * loads one on demand and calls itself again once the ad arrives. Every show and every failed
 * on-demand load goes through an AdShowCallback with the caller's errorHandler. askConsent is
 * separate: it reads the consent info from the registry and passes ExitDialogShower's a as the
 * success callback.
 */
package app.ads;

import android.app.Activity;

import app.config.AppConstants;
import app.decor.AdErrorHandler;
import app.delegate.MultiRoleDelegate;

import com.google.android.gms.internal.ads.Fb;

import consent.ConsentFormHolder;
import consent.ConsentInfoManager;
import consent.ConsentRegistry;
import requests.ConsentParams;

/**
 * The app's rewarded-ad manager: preload loads a rewarded ad ahead of its show
 * (CachedAdLoadCallback keeps it in rewardedAd), show shows it and hands its reward on; once shown
 * or failed, AdShowCallback clears rewardedAd and loads the next one. askConsent updates the
 * consent information; once consent is obtained, ExitDialogShower offers the exit dialog.
 */
public final class RewardedAdManager {
    /**
     * Stored but never read in this class.
     */
    public final int kind;
    /** The rewarded ad loaded ahead by preload; null until it has loaded, and again once used. */
    public Fb rewardedAd;
    /** The consent information, once the manager has asked for it. */
    public Object consentInformation;

    public RewardedAdManager(int kind) {
        this.kind = kind;
    }

    /** Loads the screen's rewarded ad ahead of its show, unless one is loaded already. */
    public void preload(Activity activity) {
        // Only a finished load is checked, so a load still in flight does not stop another one
        // from starting.
        if (rewardedAd == null) {
            Fb.load(activity, AppConstants.rewardedAdUnitId, new d2.d_2(new MultiRoleDelegate(26)),
                    new CachedAdLoadCallback(this));
        }
    }

    /**
     * Shows the rewarded ad for placement; the reward goes to rewardListener, a failed show to
     * errorHandler. When none has loaded yet, one is loaded for this show.
     */
    public void show(Activity activity, String placement, d2.l_2 rewardListener, AdErrorHandler errorHandler) {
        Fb ad = rewardedAd;
        if (ad == null) {
            Fb.load(activity, AppConstants.rewardedAdUnitId, new d2.d_2(new MultiRoleDelegate(26)),
                    new f2.a_2() {
                        @Override
                        public void d(Object loaded) {
                            rewardedAd = (Fb) loaded;
                            // The recursion stops after one round: rewardedAd is now non-null, so
                            // the second call takes the show branch.
                            show(activity, placement, rewardListener, errorHandler);
                        }

                        @Override
                        public void b(d2.i error) {
                            // A failed load goes through the same callback type a show uses, so
                            // errorHandler hears of it either way.
                            new AdShowCallback(RewardedAdManager.this, activity, errorHandler, placement).c(error);
                        }
                    });
            return;
        }
        ad.setFullScreenContentCallback(new AdShowCallback(this, activity, errorHandler, placement));
        ad.show(activity, rewardListener);
    }

    /** Asks for the consent information; ExitDialogShower then shows the exit dialog. */
    public void askConsent(Activity activity) {
        // The casts require the registry's component for this activity to be a ConsentFormHolder
        // whose consent info is a ConsentInfoManager; otherwise they throw ClassCastException.
        ConsentInfoManager info = (ConsentInfoManager) ((ConsentFormHolder) ConsentRegistry.get(activity).component).getConsentInfo();
        consentInformation = info;
        // The error lambda is empty, so a failed update has no visible effect.
        info.requestConsentInfoUpdate(activity, new ConsentParams(), new ExitDialogShower(this, activity)::a, error -> {
        });
    }
}
