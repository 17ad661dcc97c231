package app.ads;

import com.sellerel.photoeditor.R;

import android.app.Activity;
import android.widget.Toast;


import d2.q_2;

import app.decor.AdErrorHandler;

import app.config.AppConstants;

public final class AdShowCallback extends q_2 {
    public final RewardedAdManager owner;
    public final Activity activity;
    public final AdErrorHandler errorHandler;
    public final String placement;

    public AdShowCallback(RewardedAdManager owner, Activity activity, AdErrorHandler errorHandler, String placement) {
        this.owner = owner;
        this.activity = activity;
        this.errorHandler = errorHandler;
        this.placement = placement;
    }

    @Override // d2.q_2
    public final void a() {
        AppConstants.adShowing = false;
        RewardedAdManager owner = this.owner;
        // The used ad is cleared first, so rewardedAd is already null when owner.preload runs.
        owner.rewardedAd = null;
        owner.preload(this.activity);
    }

    @Override // d2.q_2
    public final void c(z2.i error) {
        RewardedAdManager owner = this.owner;
        owner.rewardedAd = null;
        this.errorHandler.showError(error);
        // The toast is skipped only for the "resume" placement. The handler and owner.preload run either
        // way.
        boolean isResume = kotlin.text.StringsKt.equals(this.placement, "resume", false);
        Activity activity = this.activity;
        if (!isResume) {
            Toast.makeText(activity, activity.getResources().getString(R.string.ad_failed_to_show), Toast.LENGTH_SHORT).show();
        }
        owner.preload(activity);
    }

    @Override // d2.q_2
    public final void e() {
        // Set when the ad shows and cleared on dismissal. A failed show never sets it, and this
        // callback does not clear it.
        AppConstants.adShowing = true;
    }
}
