// Stand-in for androidx core's ViewCompat (shrunk name): its static map of view states.
package O;

import java.util.WeakHashMap;

public final class O_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private O_2() {
    }
}
