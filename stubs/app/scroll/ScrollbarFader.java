// Stand-in for RecyclerView's FastScroller (package-private in the served jar): its show/hide state.
package app.scroll;

import android.animation.ValueAnimator;

/**
 * The fast scroller's show/hide animation. animationState: 0 hidden, 1 showing, 2 shown,
 * 3 hiding; animator animates the visibility from 0 to 1.
 */
public final class ScrollbarFader {
    public int animationState = 0;
    /**
     * No listeners are added here, so running animator never changes animationState, unlike
     * FastScroller.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
}
