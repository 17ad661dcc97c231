/*
 * Robolectric tests for SamsungCameraActivity use the shared CameraTestSupport helpers. setUp
 * resets state with freshStart and opens the activity around its cameraView. capture presses
 * filterButton and waits for previewBitmap. The same captureButton that capture reveals is then
 * pressed to save, either directly for a premium user or after the dialog's positive button for a
 * free user. Both paths end at the viewer check. The last test switches filters from the filter
 * list and checks that the first entry restores ContrastFilter.
 */
package com.sellerel.photoeditor.activity;

import static com.sellerel.photoeditor.activity.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.otaliastudios.cameraview.filters.ContrastFilter;
import com.otaliastudios.cameraview.filters.GrayscaleFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Samsung camera: capture, then save as a premium or a free user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SamsungCameraActivityTest {
    private SamsungCameraActivity camera;

    @Before
    public void setUp() {
        freshStart();
        camera = open(SamsungCameraActivity.class, a -> a.cameraView);
    }

    private void capture() {
        camera.filterButton.performClick();
        // The preview bitmap arrives after the click. Only then are resultView's drawable and
        // captureButton, which now acts as the save button, expected to be visible.
        waitUntil(() -> camera.previewBitmap != null);
        assertEquals(View.VISIBLE, camera.resultView.getVisibility());
        assertNotNull(camera.resultView.getDrawable());
        assertEquals(View.VISIBLE, camera.captureButton.getVisibility());
    }

    @Test
    public void premiumUserCapturesAndSavesToTheViewer() {
        buyPremium(camera);
        capture();
        camera.captureButton.performClick();
        assertViewerOpensWithSavedPicture(camera, camera.tag);
    }

    @Test
    public void freeUserSavesAfterWatchingTheAd() {
        capture();
        camera.captureButton.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertViewerOpensWithSavedPicture(camera, camera.tag);
    }

    @Test
    public void theFirstFilterGoesBackToTheStartingLook() {
        camera.filterPanel.performClick();
        // Idling lets filterList lay out, so findViewHolderForAdapterPosition returns holders
        // rather than null.
        idle();
        camera.filterList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 applies GrayscaleFilter. Position 0 then puts back ContrastFilter, the look
        // the test treats as the starting one.
        assertTrue(camera.cameraView.getFilter() instanceof GrayscaleFilter);
        camera.filterList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(camera.cameraView.getFilter() instanceof ContrastFilter);
    }
}
