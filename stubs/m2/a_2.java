// Stand-in for the ads SDK's InterstitialAd (shrunk name), on a local network of blank ads:
// a load succeeds on the main thread; showing reports "shown", then "dismissed", each posted to the
// main thread as the real SDK delivers them.
package m2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String adUnitId;
    private d2.q_2 callback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load */
    public static void a(Context context, String adUnitId, d2.d_2 request, f2.a_2 loadCallback) {
        MAIN.post(() -> loadCallback.d(new a_2(adUnitId)));
    }

    /** setFullScreenContentCallback */
    public void b(d2.q_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void c(Activity activity) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.e();
            }
            MAIN.post(() -> {
                if (callback != null) {
                    callback.a();
                }
            });
        });
    }
}
