// Stand-in for androidx.core's ViewCompat.getRootWindowInsets under the name a merged class uses.
package viewcompat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** The root window insets of an attached view, or null. */
public final class RootInsets {
    private RootInsets() {
    }

    public static InsetsWrapper getRootWindowInsets(View view) {
        WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new InsetsWrapper(insets);
    }
}
