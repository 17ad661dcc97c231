// Stand-in for androidx.interpolator's LookupTableInterpolator base under a shrunk name.
package interpolators;

import android.view.animation.Interpolator;

/** An interpolator along a fixed curve. */
public abstract class CurveInterpolator implements Interpolator {
}
