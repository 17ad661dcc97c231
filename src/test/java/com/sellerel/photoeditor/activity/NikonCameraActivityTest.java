/*
 * Robolectric tests capture a picture with NikonCameraActivity and save it, once as a premium user
 * and once as a free user. The shared CameraTestSupport helpers do the setup: freshStart resets
 * state and open builds the activity around its cameraView. capture presses filterButton and waits
 * for the asynchronous capturedBitmap before checking the result views. A premium save goes
 * straight to the viewer. A free save first needs the dialog's positive button.
 */
package com.sellerel.photoeditor.activity;

import static com.sellerel.photoeditor.activity.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Nikon camera: capture, then save as a premium or a free user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NikonCameraActivityTest {
    private NikonCameraActivity camera;

    @Before
    public void setUp() {
        freshStart();
        camera = open(NikonCameraActivity.class, a -> a.cameraView);
    }

    private void capture() {
        camera.filterButton.performClick();
        // The capture finishes some time after the click, so the test waits for capturedBitmap
        // before asserting on resultView and saveButton.
        waitUntil(() -> camera.capturedBitmap != null);
        assertEquals(View.VISIBLE, camera.resultView.getVisibility());
        assertNotNull(camera.resultView.getDrawable());
        assertEquals(View.VISIBLE, camera.saveButton.getVisibility());
    }

    @Test
    public void premiumUserCapturesAndSavesToTheViewer() {
        buyPremium(camera);
        capture();
        camera.saveButton.performClick();
        assertViewerOpensWithSavedPicture(camera, camera.TAG);
    }

    @Test
    public void freeUserSavesAfterWatchingTheAd() {
        capture();
        camera.saveButton.performClick();
        // A free user's save stops at a dialog. Its positive button continues the save, and idle()
        // runs the posted steps that lead to the viewer.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertViewerOpensWithSavedPicture(camera, camera.TAG);
    }
}
