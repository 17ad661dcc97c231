/*
 * Builds centre-crop matrices for collage cells and keeps referenceSize, a static that any code
 * can change.
 */
package app.decor;

import android.graphics.Matrix;

/** Matrices that place a photo in a collage cell. */
public final class MatrixUtils {
    /** The short side, in pixels, that a saved collage has at least. */
    public static float referenceSize = 1080f;

    private MatrixUtils() {
    }

    /**
     * Scales an image of imgW x imgH to cover a viewW x viewH cell and centres it (centre crop):
     * a 200 x 100 image in a 100 x 100 cell is scaled by 1 and moved 50 px to the left.
     */
    public static Matrix createMatrix(float viewW, float viewH, float imgW, float imgH) {
        Matrix matrix = new Matrix();
        // A zero or negative image size would divide by zero below, so the identity matrix is
        // returned instead.
        if (imgW <= 0 || imgH <= 0) {
            return matrix;
        }
        // The larger ratio makes the image cover the cell: a 100 x 400 image in a 200 x 200 cell
        // scales by 2 to 200 x 800 and moves 300 px up.
        float scale = Math.max(viewW / imgW, viewH / imgH);
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewW - imgW * scale) / 2f, (viewH - imgH * scale) / 2f);
        return matrix;
    }
}
