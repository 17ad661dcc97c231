// Stand-in for androidx CoordinatorLayout's window-insets state (private in the served jar): a
// CoordinatorLayout whose last insets and status-bar flag the bundled insets listener can set, and
// whose children carry the layout params that copy reads.
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import viewcompat.InsetsWrapper;

/** mLastInsets: the insets last applied; mDrawStatusBarBackground: a top inset was there. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * These are separate from the superclass's private fields of the same names, so setting them
     * changes nothing the superclass lays out or draws.
     */
    public InsetsWrapper mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return copy(super.generateLayoutParams(attrs));
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return copy(super.generateLayoutParams(params));
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return copy(super.generateDefaultLayoutParams());
    }

    private static layout.LayoutParams copy(LayoutParams source) {
        layout.LayoutParams params = new layout.LayoutParams(source);
        params.setBehavior(source.getBehavior());
        return params;
    }
}
