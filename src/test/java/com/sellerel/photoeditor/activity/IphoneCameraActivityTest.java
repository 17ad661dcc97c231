/*
 * Runs the camera activity through CameraTestSupport's helpers, starting each test with freshStart
 * and open. It then presses the activity's buttons and reads the CameraView's flash, facing, grid
 * and filter. A capture is started with filterButton and awaited until lastBitmap is set.
 * captureButton then saves, at once for a premium user and only after confirming an ad dialog
 * otherwise, and a helper checks that the viewer opens with the saved picture. Other tests cover
 * the controls after a retake, opening and closing the filter list from the preview, and the leave
 * confirmation.
 */
package com.sellerel.photoeditor.activity;

import static com.sellerel.photoeditor.activity.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;
import com.otaliastudios.cameraview.filters.ContrastFilter;
import com.sellerel.photoeditor.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The iPhone camera as a user runs it: controls, filters, capture, save, leave. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IphoneCameraActivityTest {
    private IphoneCameraActivity camera;

    @Before
    public void setUp() {
        freshStart();
        camera = open(IphoneCameraActivity.class, a -> a.cameraView);
    }

    private void capture() {
        // On this screen filterButton takes the picture. The picture arrives asynchronously, so
        // the helper polls until lastBitmap is set.
        camera.filterButton.performClick();
        waitUntil(() -> camera.lastBitmap != null);
    }

    @Test
    public void premiumUserCapturesAndSavesToTheViewer() {
        buyPremium(camera);

        capture();

        assertEquals(View.VISIBLE, camera.resultView.getVisibility());
        assertNotNull(camera.resultView.getDrawable());
        assertEquals(View.GONE, camera.cameraView.getVisibility());
        assertEquals(480, camera.lastBitmap.getWidth());
        // With premium bought, captureButton saves straight away and no dialog is involved.
        camera.captureButton.performClick();
        assertViewerOpensWithSavedPicture(camera, camera.TAG);
    }

    @Test
    public void freeUserSavesAfterWatchingTheAd() {
        capture();
        camera.captureButton.performClick();

        // Without premium, saving first shows a dialog, and only its positive button leads through
        // the ad to the save.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertViewerOpensWithSavedPicture(camera, camera.TAG);
    }

    @Test
    public void controlsToggleAndFlashStillTogglesAfterARetake() {
        // The two flash icons toggle each other. The off icon turns the torch on and shows the on
        // icon, which turns the torch off again.
        camera.flashOffIcon.performClick();
        assertEquals(Flash.TORCH, camera.cameraView.getFlash());
        assertEquals(View.VISIBLE, camera.flashOnIcon.getVisibility());
        camera.flashOnIcon.performClick();
        assertEquals(Flash.OFF, camera.cameraView.getFlash());

        camera.facingButton.performClick();
        assertEquals(Facing.FRONT, camera.cameraView.getFacing());
        assertEquals(View.GONE, camera.facingOverlay.getVisibility());
        camera.facingButton.performClick();
        assertEquals(Facing.BACK, camera.cameraView.getFacing());
        // After the facing switches, the camera must be open again before the grid and capture
        // steps continue.
        waitUntil(() -> camera.cameraView.isOpened());

        // backButton toggles the preview grid between 3x3 and off.
        camera.backButton.performClick();
        assertEquals(Grid.DRAW_3X3, camera.cameraView.getGrid());
        camera.backButton.performClick();
        assertEquals(Grid.OFF, camera.cameraView.getGrid());

        capture();
        // effectsButton discards the capture and shows the live preview again. The flash toggle
        // must still work on the returned preview.
        camera.effectsButton.performClick();
        assertEquals(View.VISIBLE, camera.cameraView.getVisibility());
        assertEquals(View.GONE, camera.resultView.getVisibility());
        camera.flashOffIcon.performClick();
        assertEquals(Flash.TORCH, camera.cameraView.getFlash());
        assertEquals(View.VISIBLE, camera.flashOnIcon.getVisibility());
    }

    @Test
    public void tapOnThePreviewOpensTheFiltersAndClosingRestoresTheDefaultLook() {
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point form a tap. The 500 ms of looper time let it
        // be recognised and the filter list be shown.
        camera.cameraView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        camera.cameraView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, camera.filterList.getVisibility());
        assertEquals(View.GONE, camera.optionsLayout.getVisibility());

        // Row 2 applies a black-and-white filter and tints filterButton with the selected colour.
        camera.filterList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(camera.cameraView.getFilter() instanceof BlackAndWhiteFilter);
        assertEquals(camera.getColor(R.color.filter_selected),
                camera.filterButton.getImageTintList().getDefaultColor());

        // showFiltersButton closes the list and puts back ContrastFilter as the default look, with
        // a white tint.
        camera.showFiltersButton.performClick();
        assertTrue(camera.cameraView.getFilter() instanceof ContrastFilter);
        assertEquals(View.GONE, camera.filterList.getVisibility());
        assertEquals(camera.getColor(R.color.white), camera.filterButton.getImageTintList().getDefaultColor());
    }

    @Test
    public void backAsksFirstAndLeavingGoesHome() {
        // Back asks first. The negative answer keeps the screen open and starts nothing.
        camera.onBackPressed();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertFalse(camera.isFinishing());

        // galleryButton asks the same question, and yes starts home with CLEAR_TOP.
        camera.galleryButton.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent home = shadowOf(camera).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
