/*
 * Static helpers shared by the camera screen tests. freshStart resets BillingManager's static
 * fields and AppState.imageUri and grants the camera and audio permissions, so it belongs at the
 * start of each test. open, waitUntil and idle pump the main looper while the camera works on
 * another thread. buyPremium and assertViewerOpensWithSavedPicture drive and check what follows a
 * purchase or a save.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.decor.AppState;
import app.imagecapture.MediaHelper;
import billing.BillingManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the camera screens' tests share: opening a screen as home does, waiting, buying. */
final class CameraTestSupport {
    private CameraTestSupport() {
    }

    /** A fresh start: no billing client yet, the camera allowed, no picture handed to the viewer. */
    static void freshStart() {
        // the app's own start (its billing connection) settles first
        shadowOf(Looper.getMainLooper()).idle();
        // These static fields are not reset between tests, so they are cleared here, so that the
        // next premium check sets billing up again from nothing.
        BillingManager.instance = null;
        BillingManager.billingClient = null;
        BillingManager.billingReady = false;
        AppState.imageUri = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The user buys a subscription (the billing stand-in records the purchase). */
    static void buyPremium(Activity anyScreen) {
        // This first call is made only for its side effect and its result is ignored;
        // billingClient is null after freshStart, so this call and the idle after it must set it
        // up before recordPurchase can use it.
        MediaHelper.isPremiumUnlocked(anyScreen);
        idle();
        // Idling after recording the purchase lets the app handle it before premium is checked
        // again.
        BillingManager.billingClient.recordPurchase("yearly_39.99");
        idle();
        assertTrue(MediaHelper.isPremiumUnlocked(anyScreen));
    }

    /** Opens the screen and waits until its camera is open. */
    static <T extends Activity> T open(Class<T> screen, java.util.function.Function<T, com.otaliastudios.cameraview.CameraView> camera) {
        // setup runs create, start and resume before the camera wait begins.
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        T activity = controller.get();
        waitUntil(() -> camera.apply(activity).isOpened());
        return activity;
    }

    /** Runs the main thread's work until the condition holds; the camera works on its own thread. */
    static void waitUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not looper time, because the condition depends on a
        // real background thread.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each pass runs the main looper's pending work, including anything the camera thread
            // has posted, then sleeps 5 ms to give that thread time.
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, so the helper needs no throws clause.
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen now. */
    static AlertDialog dialog() {
        // The cast throws ClassCastException if the latest dialog is not an
        // android.app.AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** After a save: the loading dialog, then a second later the viewer with the saved picture. */
    static void assertViewerOpensWithSavedPicture(Activity screen, String tag) {
        assertTrue(dialog().isShowing());
        // One second of looper time lets the delayed start of the viewer run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tag, next.getStringExtra("from"));
        assertEquals("content", AppState.imageUri.getScheme());
        // A content uri under the media store's images path shows that the picture was inserted
        // into the store.
        assertTrue(AppState.imageUri.toString().startsWith("content://media/external/images/media/"));
    }
}
