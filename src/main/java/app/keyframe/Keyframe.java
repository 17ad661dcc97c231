/*
 * Keyframe holding the start and end values of an animation segment, its frame span, and optional
 * interpolators for the whole value or for x and y separately. getStartProgress and getEndProgress
 * turn the frame span into a fraction of the owning composition's frame range, computing each once
 * and caching it in a field that starts at Float.MIN_VALUE. Without a composition they return 0
 * and 1 and cache nothing. The last two constructors cover the whole timeline, from
 * Float.MIN_VALUE to Float.MAX_VALUE, with no interpolators.
 */
package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.AnimationComposition;

import values.FrameValue;

public class Keyframe {
    public float cachedEndFrame;
    public float cachedStartFrame;
    public PointF cp1;
    public PointF cp2;
    public final AnimationComposition composition;
    public Object endValue;
    /**
     * Float.MIN_VALUE marks a value not yet computed; it is the smallest positive float, not a
     * negative one.
     */
    public float endProgress;
    /**
     * Null means the segment has no end frame, and getEndProgress then uses 1.
     */
    public Float endFrame;
    public final Interpolator interpolator;
    /**
     * In composition frames, not a fraction; getStartProgress converts it.
     */
    public final float startFrame;
    public float startProgress;
    public final Object startValue;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public int cachedStartInt = 784923401;
    public int cachedEndInt = 784923401;

    /**
     * Single-interpolator form; the x and y interpolators stay null.
     */
    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStartFrame = -3987645.8f;
        this.cachedEndFrame = -3987645.8f;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cp1 = null;
        this.cp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Separate x and y interpolators and no end frame, so getEndProgress yields 1 once a
     * composition is set.
     */
    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.cachedStartFrame = -3987645.8f;
        this.cachedEndFrame = -3987645.8f;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cp1 = null;
        this.cp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.cachedStartFrame = -3987645.8f;
        this.cachedEndFrame = -3987645.8f;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cp1 = null;
        this.cp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * With no composition, progress is fixed at 0 and 1 whatever the frame bounds.
     */
    public Keyframe(FrameValue startValue, FrameValue endValue) {
        this.cachedStartFrame = -3987645.8f;
        this.cachedEndFrame = -3987645.8f;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cp1 = null;
        this.cp2 = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    /**
     * The same value at both ends and no interpolator, so isStatic returns true.
     */
    public Keyframe(Object value) {
        this.cachedStartFrame = -3987645.8f;
        this.cachedEndFrame = -3987645.8f;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cp1 = null;
        this.cp2 = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    public final float getEndProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        // Computed once; later calls return the cached value even if endFrame is changed
        // afterwards.
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                float endFrame = this.endFrame.floatValue();
                float startFrame = this.startFrame;
                // Equal composition start and end frames make this zero, and float division then
                // gives infinity or NaN instead of throwing.
                float frameRange = composition.endFrame - composition.startFrame;
                // E.g. composition frames 0 to 60, startFrame 15, endFrame 30: start progress 15 /
                // 60 = 0.25, so end progress is 15 / 60 + 0.25 = 0.5.
                this.endProgress = ((endFrame - startFrame) / frameRange) + startProgress;
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float startFrame = this.startFrame;
            float compositionStart = composition.startFrame;
            float compositionEnd = composition.endFrame;
            // E.g. startFrame 15 in a composition spanning 0 to 60 gives 0.25; a start before the
            // composition's start gives a negative value.
            this.startProgress = (startFrame - compositionStart) / (compositionEnd - compositionStart);
        }
        return this.startProgress;
    }

    public final boolean isStatic() {
        // True only when all three interpolators are null, as with the last two constructors.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Prints only the single interpolator; the x and y interpolators are left out.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
