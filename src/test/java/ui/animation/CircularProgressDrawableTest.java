/*
 * Runs the spinner by hand through start, one fixed moment of its animation, and stop, checking
 * its ring and rotation fields and the pixels it paints. Seeking the animator instead of running
 * frames gives the same arc at 300 ms on every run. Native graphics mode makes the Canvas paint
 * real pixels for the loop to count.
 */
package ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The bundled swiperefreshlayout spinner: once started it draws a growing, turning arc. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularProgressDrawableTest {

    @Test
    public void drawsItsArcWhileRunningAndResetsWhenStopped() {
        CircularProgressDrawable drawable = new CircularProgressDrawable(RuntimeEnvironment.getApplication());
        // The fields are written directly, so the ring and its paint are given the same width by
        // hand.
        drawable.ring.strokeWidth = 6f;
        drawable.ring.paint.setStrokeWidth(6f);
        drawable.setBounds(0, 0, 100, 100);

        drawable.start();
        assertTrue(drawable.isRunning());
        // 300 ms into the first turn the arc has grown from its start.
        drawable.animator.setCurrentPlayTime(300);
        // endTrim minus startTrim is the arc as a fraction of a turn, so more than a tenth of the
        // circle must be drawn here.
        assertTrue(drawable.ring.endTrim - drawable.ring.startTrim > 0.1f);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        int drawn = 0;
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                int pixel = bitmap.getPixel(x, y);
                // An alpha over 128 keeps faint anti-aliased edge pixels out of both the count and
                // the colour check.
                if (Color.alpha(pixel) > 128) {
                    drawn++;
                    // The channel sum is 0 only when all three channels are 0, so every counted
                    // pixel is black.
                    assertEquals(0, Color.red(pixel) + Color.green(pixel) + Color.blue(pixel));
                }
            }
        }
        // A stretch of the black ring, well over a few dozen pixels, and never the middle.
        assertTrue("drawn " + drawn, drawn > 50);
        assertEquals(0, Color.alpha(bitmap.getPixel(50, 50)));

        drawable.stop();
        // A tolerance of zero means stop must restore exactly 0, not a value near it.
        assertEquals(0f, drawable.ring.endTrim, 0f);
        assertEquals(0f, drawable.rotation, 0f);
    }
}
