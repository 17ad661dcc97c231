package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import runnables.FirstItemWidthRunnable
import runnables.LastItemWidthRunnable
import views.ViewPoster

/**
 * ItemDecoration that adjusts left and right offsets of RecyclerView items
 * based on the RecyclerView's width and the dimensions of each item.
 * Specifically, it applies a spacing of half the recyclerView width minus half the itemView width
 * to the left offset for the first item and right offset for the last item.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    private var firstItemWidth: Int = -1
    private var lastItemWidth: Int = -1

    /**
     * Determines the item offsets for each RecyclerView item.
     *
     * @param outRect Rect to receive the output.
     * @param view The child view to decorate.
     * @param parent RecyclerView this ItemDecoration is decorating.
     * @param state The current state of RecyclerView.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Needs a LinearLayoutManager; any other layout manager throws ClassCastException here.
        val linearLayoutManager = parent.layoutManager as LinearLayoutManager

        when (position) {
            0 -> {
                // A width that differs from the last one seen, including the initial -1 and an
                // unmeasured 0, posts a FirstItemWidthRunnable to run after this pass.
                if (view.width != firstItemWidth) ViewPoster.post(
                    view,
                    FirstItemWidthRunnable(
                        view,
                        5,
                        parent
                    )
                )
                firstItemWidth = view.width
                // Centers the item horizontally using integer division, e.g. parent 1080 and item
                // 300 give 540 - 150 = 390.
                val halfFirst = parent.width / 2 - view.width / 2
                outRect.left = halfFirst
                // With a single item, both sides get the spacing so that item stays centered.
                if (linearLayoutManager.itemCount > 1) {
                    outRect.right = 0
                } else {
                    outRect.right = halfFirst
                }
            }
            // With one item, position 0 matches the first branch, so this branch handles only
            // lists of two or more.
            linearLayoutManager.itemCount - 1 -> {
                if (view.width != lastItemWidth) ViewPoster.post(
                    view,
                    LastItemWidthRunnable(
                        view,
                        6,
                        parent
                    )
                )
                lastItemWidth = view.width
                // Same centering offset as the first item, applied to the right edge.
                val halfLast = parent.width / 2 - view.width / 2
                outRect.right = halfLast
                outRect.left = 0
            }
            else -> {
                // Middle items get no extra spacing.
                outRect.left = 0
                outRect.right = 0
            }
        }
    }
}
