/*
 * Checks how Keyframe turns its start and end frames into progress fractions of a composition
 * spanning frames 0 to 100, and when a keyframe counts as static.
 */
package app.keyframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.animation.LinearInterpolator;

import composition.AnimationComposition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled Lottie keyframe: its span as fractions of the composition's frames. */
@RunWith(RobolectricTestRunner.class)
public class KeyframeTest {

    @Test
    public void progressIsTheFrameSpanOverTheCompositionRange() {
        AnimationComposition composition = new AnimationComposition(0f, 100f);
        Keyframe keyframe = new Keyframe(composition, 1, 2, new LinearInterpolator(), 20f, 50f);
        // Start frame 20 over the range 0 to 100 gives 0.2, and end frame 50 gives 0.5.
        assertEquals(0.2f, keyframe.getStartProgress(), 1e-6f);
        assertEquals(0.5f, keyframe.getEndProgress(), 1e-6f);
        assertFalse(keyframe.isStatic());

        // With a null end frame, the end progress is 1, the rest of the composition.
        Keyframe open = new Keyframe(composition, 1, 2, null, null, 40f);
        assertEquals(1f, open.getEndProgress(), 0f);
        // A value-only keyframe has no composition: its start progress is 0 and it is static.
        Keyframe constant = new Keyframe("same");
        assertEquals(0f, constant.getStartProgress(), 0f);
        assertTrue(constant.isStatic());
    }
}
