/*
 * Keeps only the application context, not the passed one, so a stored instance holds no screen.
 * instance is a public static slot for the caller to fill.
 */
package rate;

import android.content.Context;

/** Holds the context the app-rating counters are kept with; one instance for the app. */
public final class RateDialogManager {
    public static RateDialogManager instance;
    public final Context context;

    public RateDialogManager(Context context, int mode) {
        this.context = context.getApplicationContext();
    }
}
