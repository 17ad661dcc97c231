// Stand-in for RecyclerView.SmoothScroller.Action under the field names the bundled copy uses.
package recycler;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The step a scroller asks for (dx, dy, duration, interpolator; changed once set); LinearScroller
 * hands it on to the real action.
 */
public final class ScrollAction {
    public final RecyclerView.State state;
    public final RecyclerView.SmoothScroller.Action action;
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;

    public ScrollAction(RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        this.state = state;
        this.action = action;
    }
}
