// Stand-in for Play services' PlatformVersion (shrunk name).
package H2;

import android.os.Build;

/** Platform version checks; {@code g} = isAtLeastO. */
public final class b_2 {
    private b_2() {
    }

    public static boolean g() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
