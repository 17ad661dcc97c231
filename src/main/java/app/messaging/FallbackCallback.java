/*
 * Logs the ad error as a warning under the tag FallbackCallback and takes no further step.
 */
package app.messaging;

import android.util.Log;

import app.decor.AdErrorHandler;

/** Told when a rewarded ad could not be shown: the screen goes on without the reward. */
public final class FallbackCallback implements AdErrorHandler {
    public final int kind;

    public FallbackCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void showError(z2.i error) {
        Log.w("FallbackCallback", "Rewarded ad not shown: " + error);
    }
}
