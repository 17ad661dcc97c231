/*
 * A runnable posted for a later step of the start. Any mode other than 1 does nothing when run.
 */
package delay;

import app.ads.InterstitialLoadCallback;
import app.config.AppConstants;
import app.delegate.MultiRoleDelegate;
import tracking.ActivityTracker;

/** A delayed step of the start: mode 1 loads the interstitial that later screens show. */
public final class DelayedAction implements Runnable {
    public final int mode;

    public DelayedAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        // The load is skipped when an interstitial is already held, so a waiting ad is not
        // replaced. It starts from whichever activity ActivityTracker reports as current at run
        // time.
        if (mode == 1 && interstitial.InterstitialAdHolder.interstitialAd == null) {
            m2.a_2.a(ActivityTracker.getInstance().currentActivity, AppConstants.interstitialAdUnitId,
                    new d2.d_2(new MultiRoleDelegate(26)), new InterstitialLoadCallback());
        }
    }
}
