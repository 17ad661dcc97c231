/*
 * Both overridden callbacks, a and the error callback c, call navigateToNextScreen, so the splash
 * moves on whether the show ended normally or failed.
 */
package ads;

import com.sellerel.photoeditor.activity.SplashActivity;

/** The splash interstitial's show callback: the splash moves on once the ad is gone. */
public final class SplashInterstitialCallback extends d2.q_2 {
    public final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.navigateToNextScreen();
    }

    @Override
    public void c(z2.i error) {
        activity.navigateToNextScreen();
    }
}
