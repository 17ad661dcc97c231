// Stand-in for the consent SDK's (UMP) ConsentInformation.OnConsentInfoUpdateSuccessListener,
// under the name the app uses.
package app.splash;

/** Told when the consent information has been updated. */
public interface AdCallback {
    /**
     * UMP names this method onConsentInfoUpdateSuccess().
     */
    void onSplashReady();
}
