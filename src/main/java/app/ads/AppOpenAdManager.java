// Placeholder: the first-commit class waits in pending/app/ads/AppOpenAdManager.java and replaces this file when its area is built.
package app.ads;

import android.content.Context;

/** Holds at most one app-open ad. */
public final class AppOpenAdManager {
    /** Loads an app-open ad; the loading itself is the first-commit class's work. */
    public void loadAd(Context context) {
    }
}
