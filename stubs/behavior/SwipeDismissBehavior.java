// Stand-in for Material's SwipeDismissBehavior under the shrunk member names a merged class uses
// (its swipe direction and listener are not public in Material).
package behavior;

import android.view.View;

/** The real behavior; e mirrors the swipe direction, b the dismiss listener, r(view) canSwipeDismissView. */
public class SwipeDismissBehavior<V extends View>
        extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int e = SWIPE_DIRECTION_ANY;
    public OnDismissListener b;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.e = direction;
    }

    @Override
    public void setListener(OnDismissListener listener) {
        super.setListener(listener);
        this.b = listener;
    }

    public boolean r(View view) {
        return canSwipeDismissView(view);
    }
}
