/*
 * Runs on the main thread once a splash ad load has ended, and takes the SplashActivity from the
 * SplashAdCallback it carries. SplashAdCallback posts mode 0 after a successful load and mode 1
 * after a failed one.
 */
package app.editor;

import com.sellerel.photoeditor.activity.SplashActivity;

public final class AdResultRunnable implements Runnable {

    public final int mode;
    public final SplashAdCallback callback;

    public AdResultRunnable(SplashAdCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    // Mode 0 shows the loaded ad if there is one; otherwise the splash moves on.
    @Override
    public final void run() {
        SplashAdCallback callback = this.callback;
        switch (this.mode) {
            case 0:
                SplashActivity activity = callback.activity;
                m2.a_2 ad = activity.pendingAd;
                // pendingAd is read again for the call to b, so it must still be set after c
                // returns.
                if (ad != null) {
                    ad.c(activity);
                    activity.pendingAd.b(new ads.SplashInterstitialCallback(activity));
                    return;
                }
                activity.navigateToNextScreen();
                return;
            // Mode 1, and any value other than 0, skips the ad check.
            default:
                activity = callback.activity;
                activity.navigateToNextScreen();
                return;
        }
    }
}
