package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.LinearScroller;
import recycler.ScrollAction;
import recycler.SnapHelperBase;

/**
 * One scroller for three behaviors chosen by type: 0 expects a CarouselLayoutManager owner, 1 and
 * 2 a SnapHelperBase owner; other types keep the base behavior.
 */
public final class CarouselSmoothScroller extends LinearScroller {
    public final Object owner;
    public final int type;

    public CarouselSmoothScroller(int i, Context context, Object obj) {
        super(context);
        this.type = i;
        this.owner = obj;
    }

    @Override
    public int distanceToMakeVisible(View targetView, int snapPreference) {
        switch (this.type) {
            case 0:
                ((CarouselLayoutManager) this.owner).getClass();
                throw null;
            default:
                return super.distanceToMakeVisible(targetView, snapPreference);
        }
    }

    @Override
    public float speedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.type) {
            case 1:
            case 2:
                // Scales with screen density, e.g. at 400 dpi this is 100 / 400 = 0.25 per pixel.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.speedPerPixel(displayMetrics);
        }
    }

    @Override
    public int durationForDistance(int dx) {
        switch (this.type) {
            case 1:
                // Only type 1 caps this at 100; type 2 shares the speed but not the cap.
                return Math.min(100, super.durationForDistance(dx));
            default:
                return super.durationForDistance(dx);
        }
    }

    @Override
    public PointF vectorForPosition(int targetPosition) {
        switch (this.type) {
            case 0:
                ((CarouselLayoutManager) this.owner).getClass();
                return null;
            default:
                return super.vectorForPosition(targetPosition);
        }
    }

    @Override
    public void onTargetFound(View view, ScrollAction action) {
        switch (this.type) {
            case 1:
                SnapHelperBase snapHelper = (SnapHelperBase) this.owner;
                int[] distances = snapHelper.distanceToSnap(snapHelper.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The larger of the two distances sets the time, which is then divided by 0.3356
                // and rounded up: a base of 100 becomes 298.
                int duration = (int) Math.ceil(durationForDistance(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // Only a positive duration updates the action; otherwise it is left as it was.
                if (duration > 0) {
                    DecelerateInterpolator interpolator = this.decelerateInterpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = duration;
                    action.interpolator = interpolator;
                    action.changed = true;
                    break;
                }
                break;
            case 2:
                SnapHelperBase targetSnapHelper = (SnapHelperBase) this.owner;
                RecyclerView recyclerView = targetSnapHelper.recyclerView;
                // Unlike type 1, type 2 leaves the action alone when the helper has no
                // RecyclerView.
                if (recyclerView != null) {
                    int[] snapDistances = targetSnapHelper.distanceToSnap(recyclerView.getLayoutManager(), view);
                    int snapDx = snapDistances[0];
                    int snapDy = snapDistances[1];
                    int snapDuration = (int) Math.ceil(durationForDistance(Math.max(Math.abs(snapDx), Math.abs(snapDy))) / 0.3356);
                    if (snapDuration > 0) {
                        DecelerateInterpolator snapInterpolator = this.decelerateInterpolator;
                        action.dx = snapDx;
                        action.dy = snapDy;
                        action.duration = snapDuration;
                        action.interpolator = snapInterpolator;
                        action.changed = true;
                        break;
                    }
                }
                break;
            default:
                super.onTargetFound(view, action);
                break;
        }
    }
}
