/*
 * Drives TouchGestureListener of kind 0 against a real uCrop GestureCropImageView, laid out at 100
 * by 100 and holding a 40 by 40 bitmap. A scroll must shift the image matrix translation by minus
 * the given distances. A double tap starts an animated zoom, which the test steps frame by frame
 * with the fake clock until the scale has grown. Native graphics mode makes bitmap and matrix
 * operations run for real rather than as shadows.
 */
package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Kind 0, uCrop's crop-view gestures: a drag moves the image, a double tap zooms in at the tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchGestureListenerTest {

    @Test
    public void cropViewScrollsAndZoomsOnDoubleTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GestureCropImageView cropView = new GestureCropImageView(activity);
        activity.setContentView(cropView);
        cropView.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        cropView.measure(100, 100);
        cropView.layout(0, 0, 100, 100);
        // Let layout work posted to the main looper finish before the initial matrix is read.
        shadowOf(Looper.getMainLooper()).idle();
        TouchGestureListener listener = new TouchGestureListener(cropView, 0);
        // One down event at (30, 30) serves as the scroll's current event and as the double tap's
        // focus; the scroll's first event is passed as null.
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 30f, 0);

        float[] before = values(cropView.getImageMatrix());
        assertTrue(listener.onScroll(null, tap, 10f, 4f));
        float[] after = values(cropView.getImageMatrix());
        // GestureDetector distances are the old position minus the new one, so distanceX 10 lowers
        // the X translation by 10 and distanceY 4 lowers Y by 4.
        assertEquals(before[Matrix.MTRANS_X] - 10f, after[Matrix.MTRANS_X], 0.01f);
        assertEquals(before[Matrix.MTRANS_Y] - 4f, after[Matrix.MTRANS_Y], 0.01f);

        float scale = cropView.getCurrentScale();
        listener.onDoubleTap(tap);
        // The zoom steps once a frame until its 200 ms are over.
        for (int frame = 0; frame < 14; frame++) {
            // Each step advances the clock by 16 ms and runs one posted task, so 14 steps cover
            // 224 ms, just past the 200 ms zoom.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        float zoomed = cropView.getCurrentScale();
        // The test asserts only growth beyond 1.4 times and the cap at the view's max scale, not
        // an exact target scale.
        assertTrue(zoomed > scale * 1.4f);
        assertTrue(zoomed <= cropView.getMaxScale());
    }

    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }
}
