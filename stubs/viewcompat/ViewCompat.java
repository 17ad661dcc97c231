// Stand-in for androidx.core's ViewCompat under the names a merged class uses.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/** propertyAnimators: ViewCompat's (lazily made) animator map; onApplyWindowInsets hands on. */
public final class ViewCompat {
    public static WeakHashMap propertyAnimators;

    private ViewCompat() {
    }

    public static InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
        return new InsetsWrapper(androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
