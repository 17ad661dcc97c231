// Stand-in for the ads SDK's entry point (MobileAds initialisation). A local ad network of blank
// ads: there is nothing to start, so initialisation completes at once.
package ads;

import android.content.Context;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private boolean initialized;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Object listener) {
        // The listener is never called, unlike in MobileAds.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
