/*
 * Holds the mutable gesture state that touch handling reads and writes while a collage photo is
 * moved. It keeps live matrices with saved copies, pointer points, the rotation and distance of
 * the last reading, and per-axis enable flags. setMatrices resets all of it to a given placement,
 * and spacing measures the distance between two pointers.
 */
package touch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * The pan, pinch and rotate state of a photo in a collage cell. matrix places the photo on screen;
 * scaledMatrix is its twin at the saved collage's size (outputScale times larger).
 */
public final class TouchMatrixState {
    public final Matrix savedMatrix = new Matrix();
    public final Matrix matrix = new Matrix();
    public final Matrix savedScaledMatrix = new Matrix();
    public final Matrix scaledMatrix = new Matrix();
    public final PointF savedTranslate = new PointF();
    public final PointF currentTranslate = new PointF();
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    /** 0 idle, 1 drag, 2 pinch. */
    public int mode;
    /**
     * Null until set by gesture code, and null again after every setMatrices.
     */
    public float[] lastEvent;
    /**
     * Starts at 1, not 0, until a pinch distance is stored.
     */
    public float oldDist = 1f;
    public float lastRotation;
    public float newRotation;
    /**
     * Set by the constructor but not final, so it can be changed later, unlike outputScale.
     */
    public float translateLimit;
    public final float outputScale;
    public boolean enableTranslateX = true;
    public boolean enableTranslateY = true;
    public boolean enableZoom = true;
    public boolean enableRotation = true;

    public TouchMatrixState(float outputScale, float translateLimit) {
        this.outputScale = outputScale;
        this.translateLimit = translateLimit;
    }

    /** The distance between the first two pointers of event. */
    public static float spacing(MotionEvent event) {
        // Reads pointer indices 0 and 1, so event must carry at least two pointers. For example,
        // pointers at (0, 0) and (3, 4) give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Starts again from the given fitted matrices, with no pan. */
    public void setMatrices(Matrix matrix, Matrix scaledMatrix) {
        // Matrix.set copies values, so later changes to the caller's matrices don't move this
        // state.
        this.matrix.set(matrix);
        this.scaledMatrix.set(scaledMatrix);
        // The saved copies equal the live ones, so the next gesture measures from this placement
        // and not from an older one.
        this.savedMatrix.set(matrix);
        this.savedScaledMatrix.set(scaledMatrix);
        this.savedTranslate.set(0f, 0f);
        this.currentTranslate.set(0f, 0f);
        // Mode 0 and a null lastEvent drop any gesture that was in progress.
        this.mode = 0;
        this.lastEvent = null;
    }
}
