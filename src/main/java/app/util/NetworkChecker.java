/*
 * An ad error handler that logs a warning naming its kind and the error; it changes no screen
 * state.
 */
package app.util;

import android.util.Log;

import app.decor.AdErrorHandler;

/**
 * Told when a rewarded ad could not be shown, by kind. 11: the collage's filters ad; the screen
 * stays as it is and the failure is logged.
 */
public final class NetworkChecker implements AdErrorHandler {
    public final int kind;

    public NetworkChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public void showError(z2.i error) {
        // The error is turned into text by string concatenation, so a null error logs as "null".
        Log.w("NetworkChecker", "ad " + kind + " not shown: " + error);
    }
}
