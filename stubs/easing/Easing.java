// Stand-in for a shrunk Kotlin/androidx math helper: a linear step.
package easing;

/** Linear interpolation helpers. */
public final class Easing {
    private Easing() {
    }

    /** (target - start) * fraction + base. */
    public static float interpolate(float target, float start, float fraction, float base) {
        return (target - start) * fraction + base;
    }
}
