package app.editor;

import app.delegate.MultiRoleDelegate;
import com.sellerel.photoeditor.activity.SplashActivity;
import app.config.AppConstants;

/**
 * Splash task: mode 0 starts the ad step; any other mode is a fallback.
 */
public final class SplashStartRunnable implements Runnable {

    public final int mode;
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 loads the splash interstitial; any other mode moves on when no ad is pending.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SplashActivity activity = this.activity;
                // One branch leaves navigation to SplashAdCallback; the other navigates at once.
                if (activity.consentManager.canRequestAds()) {
                    d2.d_2 request = new d2.d_2(new MultiRoleDelegate(26));
                    m2.a_2.a(activity, AppConstants.INTERSTITIAL_AD_UNIT_ID, request, new SplashAdCallback(activity));
                    return;
                }
                activity.navigateToNextScreen();
                return;
            default:
                activity = this.activity;
                // Does nothing once the splash has routed, while an ad is pending, or once the
                // activity is finishing.
                if (!activity.firstLaunchFlag && activity.pendingAd == null && !activity.isFinishing()) {
                    activity.navigateToNextScreen();
                    return;
                }
                return;
        }
    }
}
