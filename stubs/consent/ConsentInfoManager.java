// Stand-in for the consent SDK's (UMP) ConsentInformation: an update completes at once with
// consent obtained (status 3), after which ads may be requested.
package consent;

import android.app.Activity;
import app.splash.AdCallback;
import requests.ConsentParams;

public final class ConsentInfoManager extends R2.X_2 {
    public static final int OBTAINED = 3;

    public void requestConsentInfoUpdate(Activity activity, ConsentParams params, AdCallback onUpdated,
            K3.f_2 onFailure) {
        // Ignores params and onFailure; UMP's update asks its server and may fail.
        status = OBTAINED;
        onUpdated.onSplashReady();
    }

    public boolean canRequestAds() {
        return status == OBTAINED;
    }
}
