/*
 * Callback for a full-screen interstitial kept in InterstitialAdHolder. On dismissal or show
 * failure it runs onDone, then clears the stored ad and isShowing. On show it sets isShowing. Mode
 * 0 also updates the global AppConstants.adShowing, clearing it before onDone and setting it on
 * show, while other modes leave it untouched.
 */
package app.ads;

import d2.q_2;

import interstitial.InterstitialAdHolder;

import app.config.AppConstants;
import kotlin.jvm.functions.Function0;

public final class FullScreenCallback extends q_2 {
    public final int mode;
    public final Function0<?> onDone;

    public FullScreenCallback(Function0<?> onDone, int mode) {
        this.mode = mode;
        this.onDone = onDone;
    }

    @Override // d2.q_2
    public final void a() {
        switch (this.mode) {
            case 0:
                AppConstants.adShowing = false;
                // onDone runs before the holder is cleared, so during it interstitialAd still
                // refers to the used ad and isShowing is still true.
                this.onDone.invoke();
                InterstitialAdHolder.interstitialAd = null;
                InterstitialAdHolder.isShowing = false;
                break;
            default:
                this.onDone.invoke();
                InterstitialAdHolder.interstitialAd = null;
                InterstitialAdHolder.isShowing = false;
                break;
        }
    }

    @Override // d2.q_2
    public final void c(z2.i error) {
        switch (this.mode) {
            case 0:
                AppConstants.adShowing = false;
                this.onDone.invoke();
                InterstitialAdHolder.interstitialAd = null;
                InterstitialAdHolder.isShowing = false;
                break;
            default:
                this.onDone.invoke();
                InterstitialAdHolder.interstitialAd = null;
                InterstitialAdHolder.isShowing = false;
                break;
        }
    }

    @Override // d2.q_2
    public final void e() {
        switch (this.mode) {
            case 0:
                InterstitialAdHolder.isShowing = true;
                AppConstants.adShowing = true;
                break;
            default:
                InterstitialAdHolder.isShowing = true;
                break;
        }
    }
}
