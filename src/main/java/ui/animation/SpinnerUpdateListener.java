/*
 * Per-frame update for the spinner. It reads the animator's 0-to-1 value, recolours the ring and
 * recomputes its trims and rotation with lastFrame false. It then invalidates the drawable so that
 * draw runs with the new state.
 */
package ui.animation;

import android.animation.ValueAnimator;

public final class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final CircularProgressDrawable drawable;
   public final RingState state;

   public SpinnerUpdateListener(CircularProgressDrawable drawable, RingState state) {
      this.drawable = drawable;
      this.state = state;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float value = (float)animator.getAnimatedValue();
      CircularProgressDrawable drawable = this.drawable;
      drawable.getClass();
      RingState state = this.state;
      CircularProgressDrawable.updateRingColor(value, state);
      drawable.applyTransformation(value, state, false);
      drawable.invalidateSelf();
   }
}
