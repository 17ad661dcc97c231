/*
 * Animator callbacks shared by two uses, chosen by kind. For the spinner, the listener advances
 * the cycles of a CircularProgressDrawable and its RingState. For a label, it sets a TextView's
 * text when the animation ends and schedules a follow-up LabelTask. payload and state are untyped
 * and are cast according to kind.
 */
package ui.animation;

import android.animation.Animator;
import android.widget.TextView;


import app.decor.LabelHolder;
import app.decor.LabelTask;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
   // 0: drives the progress ring, 1: updates a label
   public final int kind;
   /**
    * Holds a CircularProgressDrawable for kind 0 or the String text for kind 1.
    */
   public final Object payload;
   /**
    * Holds a RingState for kind 0 or a LabelHolder for kind 1.
    */
   public final Object state;

   public SpinnerAnimatorListener(CircularProgressDrawable drawable, RingState ring) {
      this.kind = 0;
      this.payload = drawable;
      this.state = ring;
   }

   private final void onStartHook(Animator animator) {
   }

   private final void onEndHook(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      switch (this.kind) {
         case 0:
            break;
         default:
            Intrinsics.checkNotNullParameter(animator, "p0");
            break;
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.kind) {
         case 0:
            break;
         default:
            Intrinsics.checkNotNullParameter(animator, "p0");
            LabelHolder holder = (LabelHolder)this.state;
            holder.getClass();
            TextView label = holder.textView;
            Intrinsics.checkNotNull(label);
            // payload is the text that was passed to the label constructor.
            label.setText((String)this.payload);
            // LabelTask(holder, 1) runs on holder.handler after holder.delayMillis.
            holder.handler.postDelayed(new LabelTask(holder, 1), holder.delayMillis);
            break;
      }

   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      switch (this.kind) {
         case 0:
            CircularProgressDrawable drawable = (CircularProgressDrawable)this.payload;
            RingState ring = (RingState)this.state;
            // Applies the finished frame, then snapshots it as the starting point of the next
            // cycle, so trims and rotation carry on without a jump.
            drawable.applyTransformation(1.0F, ring, true);
            ring.startingStartTrim = ring.startTrim;
            ring.startingEndTrim = ring.endTrim;
            ring.startingRotation = ring.rotation;
            int nextIndex = ring.colorIndex + 1;
            int[] colors = ring.colors;
            // Example: with three colours and colorIndex 2, the next index is 0.
            ring.colorIndex = nextIndex % colors.length;
            ring.currentColor = colors[ring.colorIndex];
            // At the end of the short restarting pass, the animator is restarted at the normal
            // 1332 ms duration. Otherwise the cycle count rises so the group rotation keeps going.
            if (drawable.restarting) {
               drawable.restarting = false;
               animator.cancel();
               animator.setDuration(1332L);
               animator.start();
               if (ring.showArrow) {
                  ring.showArrow = false;
               }
            } else {
               drawable.rotationCount += 1.0F;
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(animator, "p0");
            return;
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.kind) {
         // Every start, including the restart after a restarting pass, resets the cycle count, so
         // the group rotation begins again at 0 degrees.
         case 0:
            ((CircularProgressDrawable)this.payload).rotationCount = 0.0F;
            return;
         default:
            Intrinsics.checkNotNullParameter(animator, "p0");
      }

   }

   /**
    * Label variant: the text is kept as payload for onAnimationEnd.
    */
   public SpinnerAnimatorListener(LabelHolder holder, String text, String extra) {
      this.kind = 1;
      this.state = holder;
      this.payload = text;
   }
}
