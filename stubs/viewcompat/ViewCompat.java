// Stand-in for androidx.core ViewCompat's view-property-animator map (private in the served jar).
package viewcompat;

import java.util.WeakHashMap;

/** The animators started per view; null until one is made, as in ViewCompat. */
public final class ViewCompat {
    public static WeakHashMap animatorMap = null;

    private ViewCompat() {
    }
}
