// Stand-in for androidx.core's WindowInsetsCompat.Impl (package-private in the served jar): the
// consumed state of a real WindowInsetsCompat.
package viewcompat;

/** The implementation side of window insets. */
public final class WindowInsetsCompat {
    private final androidx.core.view.WindowInsetsCompat insets;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
