/*
 * An AdErrorHandler that only logs a warning with the error and leaves the screen unchanged.
 */
package app.ads;

import android.util.Log;

import app.decor.AdErrorHandler;

/** Error handler of a rewarded ad whose screen needs no reaction: the failure is only logged. */
public final class AdDismissListener implements AdErrorHandler {
    @Override
    public void showError(z2.i error) {
        Log.w("AdDismissListener", "Ad not shown: " + error);
    }
}
