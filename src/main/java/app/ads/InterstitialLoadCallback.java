/*
 * Stores a newly loaded interstitial in the static InterstitialAdHolder.interstitialAd and clears
 * that field when a load fails, so a failed load does not leave an older ad there.
 */
package app.ads;

import interstitial.InterstitialAdHolder;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends f2.a_2 {
    @Override // f2.a_2
    public void b(d2.i adError) {
        InterstitialAdHolder.interstitialAd = null;
        adError.toString();
    }

    @Override // f2.a_2
    public void d(Object ad) {
        m2.a_2 interstitialAd = (m2.a_2) ad;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        InterstitialAdHolder.interstitialAd = interstitialAd;
    }
}
