// Stand-in for androidx.core's WindowInsetsCompat under the name and getters a merged class uses.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/** Wraps the real insets; the getters read the system window insets. */
public final class InsetsWrapper {
    public final WindowInsetsCompat insets;

    public InsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    public InsetsWrapper replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new InsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
