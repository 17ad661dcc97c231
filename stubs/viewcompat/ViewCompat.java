// Stand-in for androidx.core's ViewCompat as the bundled copies use it: its view-property-animator
// map (private in the served jar) and onApplyWindowInsets over the insets wrapper.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/** The animators started per view; null until one is made, as in ViewCompat. */
public final class ViewCompat {
    /**
     * ViewCompat.animate keeps its own map, so nothing fills this.
     */
    public static WeakHashMap propertyAnimators = null;

    private ViewCompat() {
    }

    public static InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
        return new InsetsWrapper(androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
