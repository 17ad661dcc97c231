/*
 * Two static slots shared by every screen: the waiting ad, which is null when none is loaded, and
 * a flag for whether one is on screen.
 */
package interstitial;

/** The interstitial that is loaded and waiting to be shown, shared by every screen. */
public final class InterstitialAdHolder {
    public static m2.a_2 interstitialAd;
    public static boolean isShowing;

    private InterstitialAdHolder() {
    }
}
