// Stand-in for androidx.core's ColorUtils temporary-array holder.
package colors;

/** Per-thread scratch space of the colour helpers. */
public final class ColorHelper {
    public static final ThreadLocal state = new ThreadLocal();

    private ColorHelper() {
    }
}
