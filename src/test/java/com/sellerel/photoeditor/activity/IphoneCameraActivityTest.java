package com.sellerel.photoeditor.activity;

import static com.sellerel.photoeditor.activity.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The iPhone camera as a user runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IphoneCameraActivityTest {
    @Before
    public void setUp() {
        freshStart();
    }

    @Test
    public void premiumUserCapturesAndSavesToTheViewer() {
        IphoneCameraActivity camera = open(IphoneCameraActivity.class, a -> a.cameraView);
        buyPremium(camera);

        camera.filterButton.performClick();
        waitUntil(() -> camera.lastBitmap != null);

        assertEquals(View.VISIBLE, camera.resultView.getVisibility());
        assertNotNull(camera.resultView.getDrawable());
        assertEquals(View.GONE, camera.cameraView.getVisibility());
        assertEquals(480, camera.lastBitmap.getWidth());
        camera.captureButton.performClick();
        assertViewerOpensWithSavedPicture(camera, camera.TAG);
    }
}
