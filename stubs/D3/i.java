// Stand-in for a shrunk merged animator listener of Material; kind 2 is MaterialCardViewHelper's
// checked-icon fade.
package D3;

import android.animation.ValueAnimator;

import l3.c_2;

/** Kind 2 (the only one used): fades the card's checked icon with the animated progress. */
public final class i implements ValueAnimator.AnimatorUpdateListener {
    public final c_2 helper;
    public final int kind;

    public i(c_2 helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        helper.checkedIcon.setAlpha((int) (255 * progress));
        helper.checkedAnimationProgress = progress;
    }
}
