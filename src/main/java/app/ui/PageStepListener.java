/*
 * Each click reads the carousel's current virtual position and sets it to that value plus or minus
 * one; the direction code is fixed at construction.
 */
package app.ui;

import android.view.View;


import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import kotlin.jvm.internal.Intrinsics;

// Step the associated ImageCarousel back or forward by one position
public final class PageStepListener implements View.OnClickListener {
    public final int direction;
    public final ImageCarousel carousel;

    public PageStepListener(ImageCarousel carousel, int direction) {
        this.direction = direction;
        this.carousel = carousel;
    }

    @Override
    public final void onClick(View view) {
        ImageCarousel carousel = this.carousel;
        // Only code 0 moves forward; every other code, negative or positive, moves back. Example:
        // from position 5, code 0 gives 6 and code 1 gives 4.
        switch (direction) {
            case 0: {
                Intrinsics.checkNotNullParameter(carousel, "this$0");
                carousel.setCurrentVirtualPosition(carousel.getCurrentVirtualPosition() + 1);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(carousel, "this$0");
                carousel.setCurrentVirtualPosition(carousel.getCurrentVirtualPosition() - 1);
                break;
            }
        }
    }
}
