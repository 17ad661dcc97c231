// Stand-in for AdMob's AppOpenAd (shrunk name), on a local network of blank ads: a load succeeds
// on the main thread; showing reports "shown", then "dismissed", each posted to the main thread as
// the real SDK delivers them. No network.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An app-open ad of one ad unit. */
public final class M4_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String adUnitId;
    /** The ad's presentation; its o is the full-screen content callback. */
    public final Presentation b = new Presentation();

    M4_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load */
    public static void a(Context context, String adUnitId, d2.d_2 request, f2.a_2 loadCallback) {
        MAIN.post(() -> loadCallback.d(new M4_2(adUnitId)));
    }

    /** show */
    public void b(Activity activity) {
        // Nothing is displayed and the activity is ignored; "shown" and then "dismissed" follow
        // with no user action.
        MAIN.post(() -> {
            if (b.o != null) {
                b.o.e();
            }
            MAIN.post(() -> {
                if (b.o != null) {
                    b.o.a();
                }
            });
        });
    }

    /** Where the app sets the ad's full-screen content callback. */
    public static final class Presentation {
        public d2.q_2 o;
    }
}
