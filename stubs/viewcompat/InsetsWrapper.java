// Stand-in for androidx.core's WindowInsetsCompat as the bundled copies reach into it (its mImpl
// is private in the served jar): wraps a real WindowInsetsCompat.
package viewcompat;

import java.util.Objects;

/** Window insets; impl is the wrapped insets' implementation view; the getters read the system window insets. */
public final class InsetsWrapper {
    public final androidx.core.view.WindowInsetsCompat insets;
    public final WindowInsetsCompat impl;

    public InsetsWrapper(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new WindowInsetsCompat(insets);
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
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

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsWrapper && Objects.equals(insets, ((InsetsWrapper) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
