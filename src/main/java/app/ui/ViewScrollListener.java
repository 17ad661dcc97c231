/*
 * Scroll listener that serves several screens, choosing its behavior from the kind code and
 * casting target to the type that code expects. On scroll state changes, kinds 1 to 4 react to the
 * snapped item of a camera screen's filter strip, and kind 5 smooth-scrolls to a computed snap
 * point after motion stops. On scroll movement, kind 0 keeps an ImageCarousel's caption and circle
 * indicator in step with the snapped item, and kind 6 recomputes several fields of a v0.i target
 * from scroll offsets and ranges. Codes with no case in a callback do nothing there.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;


import indicators.CircleIndicator2;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import v0.i;
import kotlin.jvm.internal.Intrinsics;

public final class ViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Selects the branch in both callbacks and fixes target's type: 0 ImageCarousel, 1
     * IphoneCameraActivity, 2 NikonCameraActivity, 3 SamsungCameraActivity, 4 SonyCameraActivity,
     * 5 u5.c_2, 6 v0.i; a mismatched pair throws ClassCastException on its first event.
     */
    public final int kind;
    public final Object target;

    public ViewScrollListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ((ImageCarousel) target).getOnScrollListener();
                break;
            case 1: {
                IphoneCameraActivity activity = (IphoneCameraActivity) target;
                // The snapped view comes from the activity's own snapHelper and
                // filterLayoutManager, not from the recyclerView argument; position stays null
                // when nothing is snapped, which blocks any change below.
                View snapView = activity.snapHelper.findSnapView(activity.filterLayoutManager);
                Integer position = null;
                if (snapView != null) {
                    activity.filterLayoutManager.getClass();
                    position = activity.filterLayoutManager.getPosition(snapView);
                }
                // A new filter is chosen when scrolling goes idle, or already while dragging if
                // position 0 is snapped. A missing snap view or an unchanged
                // index changes nothing.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE || (position != null && position.intValue() == 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING)) && position != null && !position.equals(activity.filterIndex)) {
                    // Recording the index first makes a later event at the same position fail the
                    // equals check. Example: idle at 3 with filterIndex 2 stores 3 and applies
                    // filter 3; another idle at 3 does nothing.
                    activity.filterIndex = position;
                    // Position 0 tints filterButton white and calls configureCamera instead of a
                    // filter; any other position uses the filter_selected tint and passes the
                    // index to applyFilter.
                    if (position.intValue() == 0) {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
                        activity.configureCamera();
                    } else {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.filter_selected)));
                        activity.applyFilter(position);
                    }
                }
                break;
            }
            case 2: {
                // Kind 2 follows kind 1 but reads layoutManager, keeps the index in selectedFilter
                // and resets through applyDefaultSettings at position 0.
                NikonCameraActivity activity = (NikonCameraActivity) target;
                View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
                Integer position = null;
                if (snapView != null) {
                    activity.layoutManager.getClass();
                    position = activity.layoutManager.getPosition(snapView);
                }
                // Example: dragging while position 2 is snapped changes nothing and the switch
                // waits for idle; dragging while 0 is snapped and selectedFilter is 2 resets at
                // once.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE || (position != null && position.intValue() == 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING)) && position != null && !position.equals(activity.selectedFilter)) {
                    activity.selectedFilter = position;
                    if (position.intValue() == 0) {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
                        activity.applyDefaultSettings();
                    } else {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.filter_selected)));
                        activity.applyFilter(position);
                    }
                }
                break;
            }
            case 3: {
                // Kind 3 matches kind 2 except that the index is kept in filterIndex.
                SamsungCameraActivity activity = (SamsungCameraActivity) target;
                View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
                Integer position = null;
                if (snapView != null) {
                    activity.layoutManager.getClass();
                    position = activity.layoutManager.getPosition(snapView);
                }
                if ((newState == RecyclerView.SCROLL_STATE_IDLE || (position != null && position.intValue() == 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING)) && position != null && !position.equals(activity.filterIndex)) {
                    activity.filterIndex = position;
                    if (position.intValue() == 0) {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
                        activity.applyDefaultSettings();
                    } else {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.filter_selected)));
                        activity.applyFilter(position);
                    }
                }
                break;
            }
            case 4: {
                // Kind 4 keeps the index in selectedFilter, tints tintImage rather than
                // filterButton, and resets through configureCamera at position 0.
                SonyCameraActivity activity = (SonyCameraActivity) target;
                View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
                Integer position = null;
                if (snapView != null) {
                    activity.layoutManager.getClass();
                    position = activity.layoutManager.getPosition(snapView);
                }
                if ((newState == RecyclerView.SCROLL_STATE_IDLE || (position != null && position.intValue() == 0 && newState == RecyclerView.SCROLL_STATE_DRAGGING)) && position != null && !position.equals(activity.selectedFilter)) {
                    activity.selectedFilter = position;
                    if (position.intValue() == 0) {
                        activity.tintImage.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
                        activity.configureCamera();
                    } else {
                        activity.tintImage.setImageTintList(ColorStateList.valueOf(activity.getColor(R.color.filter_selected)));
                        activity.applyFilter(position);
                    }
                }
                break;
            }
            case 5: {
                // snap to the nearest item once scrolling has stopped
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Field i is set by every non-idle state and cleared by the idle branch, so only
                // the first idle after movement can issue a scroll; a second idle in a row does
                // nothing.
                u5.c_2 snapHelper = (u5.c_2) target;
                if (newState == RecyclerView.SCROLL_STATE_IDLE && snapHelper.i) {
                    // With no layout manager, or no view returned by i, no scroll is issued, yet
                    // the flag is still cleared.
                    if (recyclerView.getLayoutManager() != null) {
                        View snapView = snapHelper.i(recyclerView.getLayoutManager());
                        if (snapView != null) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            Intrinsics.checkNotNull(layoutManager);
                            // Elements 0 and 1 of the array from b are used as the x and y amounts
                            // for smoothScrollBy.
                            int[] distances = snapHelper.b(layoutManager, snapView);
                            recyclerView.smoothScrollBy(distances[0], distances[1]);
                        }
                    }
                    snapHelper.i = false;
                } else {
                    snapHelper.i = true;
                }
                break;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ImageCarousel imageCarousel = (ImageCarousel) target;
                SnapHelper snapHelper = imageCarousel.O;
                // dataPosition stays -1 without an adapter, and snapPosition is -1 when the snap
                // helper, layout manager or snapped view is missing; that -1 is still handed to
                // adapter g.
                int dataPosition = -1;
                int snapPosition;
                RecyclerView.LayoutManager layoutManager;
                View snapView;
                if (snapHelper != null && (layoutManager = recyclerView.getLayoutManager()) != null
                        && (snapView = snapHelper.findSnapView(layoutManager)) != null) {
                    snapPosition = layoutManager.getPosition(snapView);
                } else {
                    snapPosition = -1;
                }
                W6.c_2 adapter = imageCarousel.G;
                if (adapter != null) {
                    dataPosition = adapter.g(snapPosition);
                }
                // The caption changes only when captions are shown, dataPosition is non-negative
                // and f returns an item for it; otherwise the previous text stays.
                if (imageCarousel.getShowCaption() && dataPosition >= 0) {
                    W6.c_2 currentAdapter = imageCarousel.G;
                    if ((currentAdapter == null ? null : currentAdapter.f(dataPosition)) != null) {
                        TextView caption = imageCarousel.J;
                        if (caption == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvCaption");
                            throw null;
                        }
                        caption.setText(currentAdapter.f(dataPosition).caption);
                    }
                }
                CircleIndicator2 indicator = imageCarousel.P;
                // The indicator is updated only when dataPosition differs from its stored x, so
                // scrolling inside one item does not restart animations. A -1 still passes when x
                // differs: the old dot is deselected and, since getChildAt(-1) returns null, no
                // dot is selected.
                if (indicator != null && indicator.x != dataPosition) {
                    // Calling end() before cancel() makes a running animator jump to its final
                    // values before it is retargeted below.
                    if (indicator.u.isRunning()) {
                        indicator.u.end();
                        indicator.u.cancel();
                    }
                    if (indicator.t.isRunning()) {
                        indicator.t.end();
                        indicator.t.cancel();
                    }
                    // The old child gets background s and animator u, the new one background r and
                    // animator t; a negative x skips the old child.
                    int previous = indicator.x;
                    if (previous >= 0) {
                        View previousChild = indicator.getChildAt(previous);
                        if (previousChild != null) {
                            previousChild.setBackgroundResource(indicator.s);
                            indicator.u.setTarget(previousChild);
                            indicator.u.start();
                        }
                    }
                    View selectedChild = indicator.getChildAt(dataPosition);
                    if (selectedChild != null) {
                        selectedChild.setBackgroundResource(indicator.r);
                        indicator.t.setTarget(selectedChild);
                        indicator.t.start();
                    }
                    indicator.x = dataPosition;
                }
                imageCarousel.getOnScrollListener();
                break;
            }
            case 6: {
                // recompute vertical and horizontal thumb positions and lengths
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                i scroller = (i) target;
                int verticalRange = scroller.s.computeVerticalScrollRange();
                int viewHeight = scroller.r;
                int minimumSize = scroller.a;
                // The flag t is true only when the vertical range exceeds r and r is at least a.
                // Example: range 1500, r 1000, a 50 gives true; range 1000 gives false.
                scroller.t = verticalRange - viewHeight > 0 && viewHeight >= minimumSize;
                int horizontalRange = scroller.s.computeHorizontalScrollRange();
                int viewWidth = scroller.q;
                scroller.u = horizontalRange - viewWidth > 0 && viewWidth >= minimumSize;
                boolean needsVertical = scroller.t;
                // With neither flag set, g(0) is called unless v is already 0, and the
                // computations below are skipped.
                if (!needsVertical && !scroller.u) {
                    if (scroller.v != 0) {
                        scroller.g(0);
                    }
                } else {
                    if (needsVertical) {
                        float heightF = viewHeight;
                        // Computed as (r/2 + offset) * r / range in float, then truncated.
                        // Example: r 1000, range 4000, offset 1000 gives 1500 * 1000 / 4000 = 375.
                        scroller.l = (int) ((heightF / 2.0f + verticalOffset) * heightF / verticalRange);
                        // Integer r*r/range, capped at r; the same example gives 1000000 / 4000 =
                        // 250.
                        scroller.k = Math.min(viewHeight, viewHeight * viewHeight / verticalRange);
                    }
                    if (scroller.u) {
                        float widthF = viewWidth;
                        // The horizontal values use the same two formulas with q, the horizontal
                        // range and the horizontal offset.
                        scroller.o = (int) ((widthF / 2.0f + horizontalOffset) * widthF / horizontalRange);
                        scroller.n = Math.min(viewWidth, viewWidth * viewWidth / horizontalRange);
                    }
                    int state = scroller.v;
                    // g(1) is called only when v is 0 or 1; any other value of v is left
                    // unchanged.
                    if (state == 0 || state == 1) {
                        scroller.g(1);
                    }
                }
                break;
            }
        }
    }
}
