/*
 * Drives HomeActivity under Robolectric the way a user does. Each test builds a fresh activity and
 * taps views through a helper that first advances the main looper past the one-second tap guard.
 * It then reads the intents Robolectric recorded as started. The tests cover a tool chosen on home
 * leading through a camera photo into ImageEditActivity, the numbered camera button starting its
 * camera screen after a delay, and the rate and exit menu entries.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.sellerel.photoeditor.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.decor.AppState;
import app.dialog.listeners.DialogManager;

/** The older home screen, which the other screens return to, with its own set of listeners. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void openHome() {
        // AppState is static and outlives each test. Zeroing the last tap time keeps the first tap
        // of a test from being dropped as too soon after a tap in an earlier test.
        AppState.lastClickTime = 0;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void tap(View view) {
        // Moving the clock 1.1 s before the click puts this tap more than a second after the
        // previous one, so the tap guard keeps it. The idle afterwards runs whatever the click
        // posted, such as dialogs and started activities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolThenCameraPhotoOpensTheEditor() {
        assertEquals(View.VISIBLE, home.privacyIcon.getVisibility());
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        tap(home.findViewById(R.id.toolText));
        assertEquals("text", AppState.editMode);
        // The first item of the dialog that the tool tap opened is the one that starts the camera
        // capture asserted below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // The 4x3 bitmap goes back in the "data" extra, the form a capture without an output file
        // returns. The home screen must store it and hand it on.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        Intent editor = shadowOf(app).getNextStartedActivity();
        // Other activities may be started along the way, so recorded intents are consumed in order
        // until the one naming ImageEditActivity.
        while (!ImageEditActivity.class.getName().equals(editor.getComponent() == null ? null : editor.getComponent().getClassName())) {
            editor = shadowOf(app).getNextStartedActivity();
        }
        Uri saved = Uri.parse(editor.getStringExtra("image_uri"));
        // The extra is a file URI. Decoding its path and finding the same 4x3 size shows that the
        // received photo was written out at its original size.
        Bitmap edited = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(4, edited.getWidth());
        assertEquals(3, edited.getHeight());
    }

    @Test
    public void beautyCameraOpensTheChosenCameraAfterTheInterstitial() {
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        tap(home.findViewById(R.id.btnCamera4));
        // Five seconds on the main looper let the delayed start (the interstitial in the test's
        // name) run before the started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent camera = shadowOf(app).getNextStartedActivity();
        // Skips intents until the camera screen's. It stops at null, so a missing start ends in
        // the assertTrue below instead of looping.
        while (camera != null && !SonyCameraActivity.class.getName().equals(camera.getComponent() == null ? null : camera.getComponent().getClassName())) {
            camera = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(4, home.cameraMode);
        assertTrue(camera != null);
    }

    @Test
    public void rateFiveStarsOpensTheStoreAndExitClosesTheApp() {
        tap(home.findViewById(R.id.navRate));
        tap(DialogManager.getInstance().dialog.findViewById(R.id.btnRateSubmit));
        Intent store = shadowOf(app).getNextStartedActivity();
        // The store intent's data is the details page built from this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());

        tap(home.findViewById(R.id.navExit));
        // Exit asks for confirmation first; only its positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
