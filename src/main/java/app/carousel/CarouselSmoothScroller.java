/*
 * One LinearSmoothScroller subclass whose behavior is chosen by the type given to its constructor,
 * with owner cast to a type that depends on it: type 0 treats owner as a CarouselLayoutManager,
 * types 1 and 2 as a SnapHelperBase, and other values fall through to the base class. Types 1 and
 * 2 scroll at 100 ms per inch and, once the target view is found, ask the snap helper for the
 * remaining distance and animate it with the decelerate interpolator. Type 1 also caps the linear
 * scroll time at 100 ms.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.SnapHelperBase;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final Object owner;
    public final int type;

    public CarouselSmoothScroller(int type, Context context, Object owner) {
        super(context);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public int calculateDxToMakeVisible(View targetView, int snapPreference) {
        switch (this.type) {
            case 0:
                ((CarouselLayoutManager) this.owner).getClass();
                throw null;
            default:
                return super.calculateDxToMakeVisible(targetView, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.type) {
            case 1:
            case 2:
                // At 400 dpi this gives 0.25 ms per pixel, so 1000 px take about 250 ms before any
                // cap.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (this.type) {
            case 1:
                // Long jumps finish within 100 ms, while short ones keep the base time.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.type) {
            case 0:
                ((CarouselLayoutManager) this.owner).getClass();
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, Action action) {
        switch (this.type) {
            case 1:
                SnapHelperBase snapHelper = (SnapHelperBase) this.owner;
                int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // Stretches the linear time into a duration for the decelerate curve; e.g. if
                // calculateTimeForScrolling returns 100 for dx 400, dy 0, this gives ceil(297.97)
                // = 298 ms.
                int duration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // A zero distance yields zero time, so no update is issued and the action keeps
                // its defaults.
                if (duration > 0) {
                    DecelerateInterpolator interpolator = this.mDecelerateInterpolator;
                    action.update(dx, dy, duration, interpolator);
                    break;
                }
                break;
            case 2:
                SnapHelperBase targetSnapHelper = (SnapHelperBase) this.owner;
                RecyclerView recyclerView = targetSnapHelper.recyclerView;
                // Unlike type 1, checks that the helper has a RecyclerView first; with none, the
                // update is skipped.
                if (recyclerView != null) {
                    int[] snapDistances = targetSnapHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                    int snapDx = snapDistances[0];
                    int snapDy = snapDistances[1];
                    // Type 2 has no 100 ms cap, so the duration keeps growing with the larger of
                    // the two distances.
                    int snapDuration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(snapDx), Math.abs(snapDy))) / 0.3356);
                    if (snapDuration > 0) {
                        DecelerateInterpolator snapInterpolator = this.mDecelerateInterpolator;
                        action.update(snapDx, snapDy, snapDuration, snapInterpolator);
                        break;
                    }
                }
                break;
            default:
                super.onTargetFound(view, state, action);
                break;
        }
    }
}
