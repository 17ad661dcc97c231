/*
 * Drives CarouselSmoothScroller and CarouselDebugDecoration inside a real RecyclerView under
 * Robolectric. strip builds a 300-by-100 horizontal strip of twenty 100-pixel square items, so
 * three are visible at once. The first test smooth-scrolls the snap scroller to item 7 with a
 * start-edge snap helper and checks that the item lands flush at the left edge. The second
 * compares the pager scroller's speed and time cap with the snap scroller's, then draws a strip
 * with the decoration and checks that its paint width comes from a dimension resource.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.sellerel.photoeditor.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recycler.SnapHelperBase;

/** The bundled carousel scrollers and debug decoration, driven by a RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class CarouselSmoothScrollerTest {

    /** A snap helper that snaps items to the start edge, as the snap scrollers ask it to. */
    static final class StartSnapHelper extends SnapHelperBase {
        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View view) {
            // The view's left edge becomes the x distance, so scrolling by it puts that edge at 0.
            // For example, an item at left 200 needs 200 pixels and no vertical move.
            return new int[]{view.getLeft(), 0};
        }

        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            // Returns null, and findTargetSnapPosition returns NO_POSITION, so the helper picks no
            // target of its own. Any alignment in the test comes through
            // calculateDistanceToFinalSnap.
            return null;
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            return RecyclerView.NO_POSITION;
        }
    }

    private static RecyclerView strip(AppCompatActivity activity, RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // CarouselLayoutManager expects each item's root to be maskable, so this one
                // adapter serves both the linear and the carousel managers.
                View item = new MaskableFrameLayout(parent.getContext());
                // Fixed 100-by-100 items in a 300-wide parent show exactly three at a time.
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        // The fixed layout params size the strip, and the idle lets the first layout pass run
        // before any position is read.
        activity.setContentView(recyclerView, new LayoutParams(300, 100));
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView;
    }

    @Test
    public void theSnapScrollerBringsTheTargetToTheSnapPosition() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView recyclerView = strip(activity, layoutManager);
        StartSnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // 2 builds the snap kind, the one that aligns its target through the helper it is given.
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(2, activity, snapHelper);
        scroller.setTargetPosition(7);
        layoutManager.startSmoothScroll(scroller);
        // Lets three seconds of fake time run the animation frames, so the scroll and its final
        // alignment finish before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Item 7 at left 0 is the first visible item, with items 7 to 9 filling the 300 pixels.
        assertEquals(7, layoutManager.findFirstVisibleItemPosition());
        assertEquals(0, layoutManager.findViewByPosition(7).getLeft());
    }

    @Test
    public void thePagerScrollerIsCappedAndTheDebugLinesTakeTheirWidth() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Context context = activity;
        // Expected speed is 100 milliseconds per inch spread over densityDpi pixels. At
        // Robolectric's default 160 dpi that is 0.625 ms per pixel.
        float perPixel = 100f / context.getResources().getDisplayMetrics().densityDpi;
        CarouselSmoothScroller pager = new CarouselSmoothScroller(1, context, new StartSnapHelper());
        CarouselSmoothScroller snap = new CarouselSmoothScroller(2, context, new StartSnapHelper());
        assertEquals(perPixel, pager.calculateSpeedPerPixel(context.getResources().getDisplayMetrics()), 1e-6f);
        // Uncapped, 5000 pixels at 0.625 ms would take 3125 ms. The pager returns 100, while the
        // snap scroller's time stays above 100.
        assertEquals(100, pager.calculateTimeForScrolling(5000));
        assertTrue(snap.calculateTimeForScrolling(5000) > 100);

        // A fresh strip replaces the first as the content view, this time laid out by
        // CarouselLayoutManager.
        RecyclerView recyclerView = strip(activity, new CarouselLayoutManager());
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        recyclerView.addItemDecoration(decoration);
        // Drawing onto a bitmap canvas runs the decoration's drawing callbacks, after which its
        // paint holds the stroke width read below.
        recyclerView.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)));
        // Delta 0 demands exact equality with the resource value.
        assertEquals(context.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width),
                decoration.paint.getStrokeWidth(), 0f);
    }
}
