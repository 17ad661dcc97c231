// Stand-in for Material's SwipeDismissBehavior.OnDismissListener under the name a merged class uses.
package callbacks;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/** Told when a view was swiped away; drag states are not needed. */
public interface ViewCallback extends SwipeDismissBehavior.OnDismissListener {
    @Override
    void onDismiss(View view);

    @Override
    default void onDragStateChanged(int state) {
    }
}
