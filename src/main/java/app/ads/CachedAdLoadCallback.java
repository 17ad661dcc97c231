package app.ads;

import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.vt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the loaded ad in owner.p and clears it on failure, so no stale ad remains.
 */
public final class CachedAdLoadCallback extends f2.a_2 {
    public final vt owner;

    public CachedAdLoadCallback(vt owner) {
        this.owner = owner;
    }

    @Override // f2.a_2
    public final void b(d2.i error) {
        vt owner = this.owner;
        error.toString();
        owner.p = null;
    }

    @Override // f2.a_2
    public final void d(Object loaded) {
        Fb ad = (Fb) loaded;
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.owner.p = ad;
    }
}
