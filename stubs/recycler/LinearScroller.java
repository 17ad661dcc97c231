// Stand-in for RecyclerView's LinearSmoothScroller under the member names the bundled copy uses.
package recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The real LinearSmoothScroller, whose steps are handed to the copy's names: the RecyclerView
 * calls the real methods, which call the named ones; the named ones default to the real steps.
 */
public class LinearScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator = mDecelerateInterpolator;

    public LinearScroller(Context context) {
        super(context);
    }

    public int distanceToMakeVisible(View targetView, int snapPreference) {
        return super.calculateDxToMakeVisible(targetView, snapPreference);
    }

    public float speedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    public int durationForDistance(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    public PointF vectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    public void onTargetFound(View view, ScrollAction action) {
        super.onTargetFound(view, action.state, action.action);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return distanceToMakeVisible(view, snapPreference);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return speedPerPixel(displayMetrics);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return durationForDistance(dx);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return vectorForPosition(targetPosition);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        ScrollAction scrollAction = new ScrollAction(state, action);
        onTargetFound(targetView, scrollAction);
        if (scrollAction.changed) {
            action.update(scrollAction.dx, scrollAction.dy, scrollAction.duration, scrollAction.interpolator);
        }
    }
}
