// Stand-in for Material's SwipeDismissBehavior as a merged class reads it: its swipe direction and
// listener, which are not public in Material.
package behavior;

import android.view.View;

/** The real behavior; swipeDirection and listener mirror what was set. */
public class SwipeDismissBehavior<V extends View>
        extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public OnDismissListener listener;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.swipeDirection = direction;
    }

    @Override
    public void setListener(OnDismissListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
}
