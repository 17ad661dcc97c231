// Stand-in for appcompat's AppCompatSpinner.Api16Impl (shrunk name).
package l;

import android.view.ViewTreeObserver;

public final class G_2 {
    private G_2() {
    }

    /** removeOnGlobalLayoutListener */
    public static void a(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
