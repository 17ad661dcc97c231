// Stand-in under a shrunk name for a merged interpolator; kind 1 is androidx.interpolator's
// FastOutSlowInInterpolator, to which it hands on.
package interpolators;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Kind 1 (the only one used): the Material fast-out-slow-in curve. */
public final class InterpolatorFactory extends CurveInterpolator {
    public final int kind;
    private final FastOutSlowInInterpolator curve = new FastOutSlowInInterpolator();

    public InterpolatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
