/*
 * Draws an indeterminate spinner: a ring arc whose trims, rotation and colour live in a shared
 * RingState, plus a whole-canvas rotation kept on the drawable. A repeating 0-to-1 ValueAnimator
 * drives SpinnerUpdateListener, which recomputes colour and trims through applyTransformation on
 * every frame. On each repeat, SpinnerAnimatorListener snapshots the state, advances the colour
 * and counts cycles. start either collapses a leftover arc in a short restarting pass or begins a
 * fresh cycle; stop resets everything to an empty arc.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import easing.Easing;

public final class CircularProgressDrawable extends Drawable implements Animatable {
   /**
    * With this single colour, the blend in updateRingColor goes from black to black.
    */
   public static final int[] COLORS = new int[]{Color.BLACK};
   public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
   public static final FastOutSlowInInterpolator MATERIAL_INTERPOLATOR = new FastOutSlowInInterpolator();
   public final ValueAnimator animator;
   public final RingState ring;
   public float rotation;
   public float rotationCount;
   public boolean restarting;

   /**
    * Sets a one-colour palette and a 2.5 stroke, then builds an infinitely restarting linear
    * animator; its duration is set only in start.
    */
   public CircularProgressDrawable(Context context) {
      context.getClass();
      context.getResources();
      RingState ring = new RingState();
      this.ring = ring;
      int[] colors = COLORS;
      ring.colors = colors;
      ring.colorIndex = 0;
      ring.currentColor = colors[0];
      ring.strokeWidth = 2.5F;
      ring.paint.setStrokeWidth(2.5F);
      this.invalidateSelf();
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      animator.addUpdateListener(new SpinnerUpdateListener(this, ring));
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setRepeatMode(ValueAnimator.RESTART);
      animator.setInterpolator(LINEAR_INTERPOLATOR);
      animator.addListener(new SpinnerAnimatorListener(this, ring));
      this.animator = animator;
   }

   // Blends towards the next colour during the last quarter of a cycle.
   public static void updateRingColor(float interpolatedTime, RingState ring) {
      int color;
      // Example: interpolatedTime 0.875 gives fraction 0.5, so a channel going from 0 to 255
      // becomes 127 after the int cast. Because + binds tighter than <<, each channel gets its
      // delta added before it is shifted into place.
      if (interpolatedTime > 0.75F) {
         float fraction = (interpolatedTime - 0.75F) / 0.25F;
         int[] colors = ring.colors;
         int index = ring.colorIndex;
         int startColor = colors[index];
         // Wraps to index 0 after the last colour, so a one-colour palette blends to itself.
         int endColor = colors[(index + 1) % colors.length];
         int startA = startColor >> 24 & 255;
         int startR = startColor >> 16 & 255;
         int startG = startColor >> 8 & 255;
         int startB = startColor & 255;
         color = startA + (int)(((endColor >> 24 & 255) - startA) * fraction) << 24
               | startR + (int)(((endColor >> 16 & 255) - startR) * fraction) << 16
               | startG + (int)(((endColor >> 8 & 255) - startG) * fraction) << 8
               | startB + (int)(fraction * ((endColor & 255) - startB));
      } else {
         color = ring.colors[ring.colorIndex];
      }

      ring.currentColor = color;
   }

   public final void applyTransformation(float interpolatedTime, RingState ring, boolean lastFrame) {
      if (this.restarting) {
         updateRingColor(interpolatedTime, ring);
         // Example: startingRotation 0.5 gives floor(0.625) + 1 = 1 as the target rotation.
         float targetRotation = (float)(Math.floor((double)(ring.startingRotation / 0.8F)) + 1.0D);
         float startingStart = ring.startingStartTrim;
         float startingEnd = ring.startingEndTrim;
         // At interpolatedTime 1, startTrim reaches startingEnd - 0.01, leaving an arc 0.01 of a
         // turn long.
         ring.startTrim = (startingEnd - 0.01F - startingStart) * interpolatedTime + startingStart;
         ring.endTrim = startingEnd;
         float startingRotation = ring.startingRotation;
         ring.rotation = Easing.interpolate(targetRotation, startingRotation, interpolatedTime, startingRotation);
      } else if (interpolatedTime != 1.0F || lastFrame) {
         float startingRotation = ring.startingRotation;
         FastOutSlowInInterpolator interpolator = MATERIAL_INTERPOLATOR;
         float startTrim;
         float endTrim;
         // In the first half, endTrim moves ahead of startTrim so the arc grows from 0.01 to 0.8
         // of a turn. In the second half, endTrim is held at startingStartTrim + 0.79 while
         // startTrim moves up, until the arc is 0.01 long again at interpolatedTime 1.
         if (interpolatedTime < 0.5F) {
            startTrim = ring.startingStartTrim;
            endTrim = interpolator.getInterpolation(interpolatedTime / 0.5F) * 0.79F + 0.01F + startTrim;
         } else {
            endTrim = ring.startingStartTrim + 0.79F;
            startTrim = endTrim - ((1.0F - interpolator.getInterpolation((interpolatedTime - 0.5F) / 0.5F)) * 0.79F + 0.01F);
         }

         // The ring rotation advances about 0.21 of a turn per cycle.
         float ringRotation = 0.20999998F * interpolatedTime + startingRotation;
         // The group turns 216 degrees per cycle. Because onAnimationRepeat adds one to
         // rotationCount, the angle at the end of one cycle equals the angle at the start of the
         // next. Example: rotationCount 2 and interpolatedTime 0.5 give 540 degrees.
         float groupRotation = (interpolatedTime + this.rotationCount) * 216.0F;
         ring.startTrim = startTrim;
         ring.endTrim = endTrim;
         ring.rotation = ringRotation;
         this.rotation = groupRotation;
      }
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      canvas.save();
      // Rotates all drawing about the centre of the bounds by the group rotation; the matching
      // restore is the last call in draw.
      canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
      RingState ring = this.ring;
      RectF arcBounds = ring.tempBounds;
      float radius = ring.ringCenterRadius;
      float outerRadius = ring.strokeWidth / 2.0F + radius;
      float arrowScale = ring.arrowScale;
      // A positive ringCenterRadius fixes the radius at that value plus half the stroke. Otherwise
      // the radius is half the smaller side of the bounds minus half the stroke.
      if (radius > 0.0F) {
         radius = outerRadius;
      } else {
         radius = 0.0F * arrowScale;
         radius = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max(radius / 2.0F, ring.strokeWidth / 2.0F);
      }

      arcBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
      float startTrim = ring.startTrim;
      float ringRotation = ring.rotation;
      // Trims and rotation are fractions of a turn and are converted to degrees here. Example:
      // startTrim 0.1, endTrim 0.5 and rotation 0.25 give startAngle 126, endAngle 270 and a
      // 144-degree sweep.
      float startAngle = (startTrim + ringRotation) * 360.0F;
      float endAngle = (ring.endTrim + ringRotation) * 360.0F;
      float sweepAngle = endAngle - startAngle;
      Paint paint = ring.paint;
      paint.setColor(ring.currentColor);
      paint.setAlpha(ring.alpha);
      float inset = ring.strokeWidth / 2.0F;
      // The background circle is drawn half a stroke inside the arc rectangle. The inset is then
      // undone so the arc stroke stays centred on the full radius.
      arcBounds.inset(inset, inset);
      canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0F, ring.circlePaint);
      arcBounds.inset(-inset, -inset);
      canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
      boolean showArrow = ring.showArrow;
      Paint arrowPaint = ring.arrowPaint;
      // The arrow path is reused across frames and rebuilt on each draw. It is built at the
      // origin, moved to the arc's zero-degree point on the right of the circle, then rotated to
      // the arc's end angle, sweepAngle + startAngle.
      if (showArrow) {
         Path arrow = ring.arrow;
         if (arrow == null) {
            arrow = new Path();
            ring.arrow = arrow;
            arrow.setFillType(Path.FillType.EVEN_ODD);
         } else {
            arrow.reset();
         }

         float halfSize = Math.min(arcBounds.width(), arcBounds.height()) / 2.0F;
         float arrowWidth = 0 * arrowScale;
         float halfArrowWidth = arrowWidth / 2.0F;
         ring.arrow.moveTo(0.0F, 0.0F);
         ring.arrow.lineTo(arrowWidth, 0.0F);
         ring.arrow.lineTo(halfArrowWidth, arrowWidth);
         arrow = ring.arrow;
         float centerX = arcBounds.centerX();
         float centerY = arcBounds.centerY();
         float strokeWidth = ring.strokeWidth;
         arrow.offset(centerX + halfSize - halfArrowWidth, strokeWidth / 2.0F + centerY);
         ring.arrow.close();
         arrowPaint.setColor(ring.currentColor);
         arrowPaint.setAlpha(ring.alpha);
         canvas.save();
         canvas.rotate(sweepAngle + startAngle, arcBounds.centerX(), arcBounds.centerY());
         canvas.drawPath(ring.arrow, arrowPaint);
         canvas.restore();
      }

      canvas.restore();
   }

   @Override
   public final int getAlpha() {
      return this.ring.alpha;
   }

   @Override
   public final int getOpacity() {
      // Reported as translucent because ring.alpha can be lowered and the arc covers only part of
      // the bounds.
      return PixelFormat.TRANSLUCENT;
   }

   @Override
   public final boolean isRunning() {
      return this.animator.isRunning();
   }

   @Override
   public final void setAlpha(int alpha) {
      this.ring.alpha = alpha;
      this.invalidateSelf();
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.ring.paint.setColorFilter(filter);
      this.invalidateSelf();
   }

   @Override
   public final void start() {
      // Cancelled first, so the snapshot below is taken from a ring that is no longer animating.
      this.animator.cancel();
      RingState ring = this.ring;
      ring.startingStartTrim = ring.startTrim;
      ring.startingEndTrim = ring.endTrim;
      ring.startingRotation = ring.rotation;
      ValueAnimator animator;
      long duration;
      // If an arc is left over from an earlier run, a 666 ms restarting pass collapses it before
      // the normal cycle begins. If the arc is empty, all state is reset and the full 1332 ms
      // cycle starts directly.
      if (ring.endTrim != ring.startTrim) {
         this.restarting = true;
         animator = this.animator;
         duration = 666L;
      } else {
         ring.colorIndex = 0;
         ring.currentColor = ring.colors[0];
         ring.startingStartTrim = 0.0F;
         ring.startingEndTrim = 0.0F;
         ring.startingRotation = 0.0F;
         ring.startTrim = 0.0F;
         ring.endTrim = 0.0F;
         ring.rotation = 0.0F;
         animator = this.animator;
         duration = 1332L;
      }

      animator.setDuration(duration);
      this.animator.start();
   }

   @Override
   public final void stop() {
      // Besides cancelling the animator, stop returns both the ring and the group rotation to zero
      // and empties the arc, so the next start takes the fresh-cycle path.
      this.animator.cancel();
      this.rotation = 0.0F;
      RingState ring = this.ring;
      boolean showArrow = ring.showArrow;
      if (showArrow) {
         ring.showArrow = false;
      }

      ring.colorIndex = 0;
      ring.currentColor = ring.colors[0];
      ring.startingStartTrim = 0.0F;
      ring.startingEndTrim = 0.0F;
      ring.startingRotation = 0.0F;
      ring.startTrim = 0.0F;
      ring.endTrim = 0.0F;
      ring.rotation = 0.0F;
      this.invalidateSelf();
   }
}
