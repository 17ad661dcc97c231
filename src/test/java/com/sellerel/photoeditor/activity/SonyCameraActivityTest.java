/*
 * Runs SonyCameraActivity through CameraTestSupport's static helpers: freshStart before each test,
 * then open, given an accessor for the activity's cameraView. The capture helper taps tintImage
 * and blocks in waitUntil until lastBitmap is set. It then requires the result preview to show a
 * drawable and the capture button to be visible, because that button is what saves. Saving opens
 * the viewer directly for a premium user, and only after a dialog's positive button for a free
 * user. The filter tests pick rows in filterList and read back cameraView's current filter.
 */
package com.sellerel.photoeditor.activity;

import static com.sellerel.photoeditor.activity.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.otaliastudios.cameraview.filter.MultiFilter;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.BrightnessFilter;
import com.sellerel.photoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Sony camera: capture, then save as a premium or a free user; its unfiltered default look. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SonyCameraActivityTest {
    private SonyCameraActivity camera;

    @Before
    public void setUp() {
        freshStart();
        camera = open(SonyCameraActivity.class, a -> a.cameraView);
    }

    private void capture() {
        // Once the shot has been taken, captureButton acts as the save button, which is why the
        // tests click it next.
        camera.tintImage.performClick();
        waitUntil(() -> camera.lastBitmap != null);
        assertEquals(View.VISIBLE, camera.resultView.getVisibility());
        assertNotNull(camera.resultView.getDrawable());
        assertEquals(View.VISIBLE, camera.captureButton.getVisibility());
    }

    @Test
    public void premiumUserCapturesAndSavesToTheViewer() {
        // Buying premium before capturing makes the save skip the ad dialog.
        buyPremium(camera);
        capture();
        camera.captureButton.performClick();
        assertViewerOpensWithSavedPicture(camera, camera.TAG);
    }

    @Test
    public void freeUserSavesAfterWatchingTheAd() {
        capture();
        camera.captureButton.performClick();
        // The free path stops at a dialog; its positive button plus an idle let the save finish
        // before the viewer is checked.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertViewerOpensWithSavedPicture(camera, camera.TAG);
    }

    @Test
    public void closingTheFiltersTakesTheChosenFilterOff() {
        camera.filterPanel.performClick();
        idle();
        // Row 2 sets a BrightnessFilter. Tapping galleryImage with the panel open then drops the
        // chosen filter back to NoFilter.
        camera.filterList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(camera.cameraView.getFilter() instanceof BrightnessFilter);

        camera.galleryImage.performClick();
        assertTrue(camera.cameraView.getFilter() instanceof NoFilter);
    }

    @Test
    public void theRedFilterShowsItsTintAndTheFirstFilterTakesItOff() {
        camera.filterPanel.performClick();
        idle();
        // Row 8 lies past the first screenful, so it is scrolled into view and laid out before its
        // holder is looked up. Looking it up earlier would return null.
        camera.filterList.scrollToPosition(8);
        idle();
        camera.filterList.findViewHolderForAdapterPosition(8).itemView.performClick();
        assertTrue(camera.cameraView.getFilter() instanceof MultiFilter);
        // Row 8 combines filters into a MultiFilter whose tint part carries colorRed.
        assertEquals(camera.getColor(R.color.colorRed), camera.tintFilter.getTint());

        camera.filterList.scrollToPosition(0);
        idle();
        camera.filterList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(camera.cameraView.getFilter() instanceof NoFilter);
    }
}
