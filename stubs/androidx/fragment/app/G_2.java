// Stand-in for FragmentManager's permission-request bookkeeping (shrunk name; mLaunchedFragments
// and the fragment store are private in the served jar).
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** {@code C} the pending requests, oldest first; {@code c} the fragments by their who. */
public final class G_2 {
    public final ArrayDeque<D_2> C = new ArrayDeque<>();
    public final Store c = new Store();

    /** The fragment store: {@code k} finds a fragment by its who. */
    public static final class Store {
        public final Map<String, Fragment> active = new HashMap<>();

        public Fragment k(String who) {
            // Only this map is searched; FragmentStore also searches nested child fragments.
            return this.active.get(who);
        }
    }
}
