// Stand-in for whynotimagecarousel's CarouselLinearLayoutManager (that library is not served),
// with LinearLayoutManager's package-private pending scroll under the shrunk names the bundled
// copy uses: {@code x} position, {@code y} offset, {@code z} restored state, {@code q(int)}
// findViewByPosition, {@code j0()} requestLayout applying the pending scroll.
package org.imaginativeworld.whynotimagecarousel.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import recycler.PendingState;

/** A horizontal LinearLayoutManager whose pending scroll can be set field by field. */
public class CarouselLinearLayoutManager extends LinearLayoutManager {
    public int x = -1;
    public int y;
    public PendingState z;

    /**
     * Items are never scaled while scrolling here, unlike the library's manager, which uses
     * scaleOnScroll and scalingFactor.
     */
    public CarouselLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public View q(int position) {
        return findViewByPosition(position);
    }

    /** Lays out again at the pending position and offset, if one is set. */
    public void j0() {
        if (x >= 0) {
            scrollToPositionWithOffset(x, y);
        } else {
            requestLayout();
        }
    }
}
