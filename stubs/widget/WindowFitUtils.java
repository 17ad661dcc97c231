// Stand-in for appcompat's ViewUtils (its computeFitSystemWindows lookup) under the name a merged
// class uses.
package widget;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

/** View.computeFitSystemWindows(Rect, Rect), or null where the platform hides it. */
public final class WindowFitUtils {
    public static final Method computeFitSystemWindowsMethod = find();

    private WindowFitUtils() {
    }

    private static Method find() {
        try {
            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            method.setAccessible(true);
            return method;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
