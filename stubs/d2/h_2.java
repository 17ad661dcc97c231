// Stand-in for the ads SDK's AdView (shrunk name), on a local network of blank ads: a load with an
// ad unit succeeds on the main thread and the view shows a blank ad; a load without one fails with
// the SDK's "invalid request" code, as the real view would not request it.
package d2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class h_2 extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private a_2 listener;
    private boolean destroyed;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** destroy: the ad is released; no further events reach the listener. */
    public void a() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** loadAd */
    public void b(d_2 request) {
        MAIN.post(() -> {
            if (listener == null || destroyed) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.b(new i(1, "Invalid request: no ad unit id"));
                return;
            }
            // Every load with an ad unit succeeds with a blank grey view; the real AdView requests
            // an ad and may report no fill or network errors.
            setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
            setBackgroundColor(Color.LTGRAY);
            listener.e();
        });
    }
}
