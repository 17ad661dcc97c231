package app.ads;

import com.google.android.gms.internal.ads.Fb;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the loaded ad in owner.rewardedAd and clears it on failure, so no stale ad remains.
 */
public final class CachedAdLoadCallback extends f2.a_2 {
    public final RewardedAdManager owner;

    public CachedAdLoadCallback(RewardedAdManager owner) {
        this.owner = owner;
    }

    @Override // f2.a_2
    public final void b(d2.i error) {
        RewardedAdManager owner = this.owner;
        error.toString();
        owner.rewardedAd = null;
    }

    @Override // f2.a_2
    public final void d(Object loaded) {
        Fb ad = (Fb) loaded;
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.owner.rewardedAd = ad;
    }
}
