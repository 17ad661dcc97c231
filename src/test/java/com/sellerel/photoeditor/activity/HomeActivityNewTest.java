/*
 * Robolectric tests of a free user on HomeActivityNew, which is built fresh with the click guard
 * reset before each test. Each step first moves the looper 1100 ms, so the screen's guard against
 * quick repeat taps never drops it, then runs the main looper. Dialogs are reached through
 * ShadowAlertDialog or the DialogManager singleton. Started activities are read from the
 * application's started queue, or from the activity's started-for-result queue when a result must
 * be sent back. Permission prompts are simulated: the test answers the REQUEST_PERMISSIONS intent
 * with a result.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RatingBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sellerel.photoeditor.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.decor.AppState;
import app.dialog.SubscriptionFragment;
import app.dialog.listeners.DialogManager;

/** A free user on the home screen the app opens: tools, collage, cameras, drawer and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityNewTest {
    /**
     * The order here must match the results array sent back in assertPermissionsAskedAndDenied,
     * one result per name.
     */
    private static final String[] CAMERA_AND_AUDIO = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivityNew home;

    @Before
    public void openHome() {
        AppState.lastClickTime = 0;
        // setup() runs create, start and resume, so the view tree exists for the taps.
        home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
    }

    /** Taps a view as a user does, a moment after the last tap (the screen ignores quicker ones). */
    private void tap(View view) {
        // Unlike CollageActivityTest.click, this does not assert that performClick found a
        // listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        tap(home.findViewById(id));
    }

    private void tapInDialog(int id) {
        // The dialog is taken from the DialogManager singleton's current dialog.
        tap(DialogManager.getInstance().dialog.findViewById(id));
    }

    /** Picks an option of the list dialog on screen (picture source: 0 camera, 1 gallery; unlock: 0 ad, 1 premium). */
    private void choose(int option) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The clock moves 1100 ms here as well, so the guard also lets list choices through.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pressInDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Each call removes one intent from the queue. It returns null when none is left, which
        // the rating test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    private void allowInRationale() {
        // The rationale is the latest dialog. Its positive button either asks again or opens
        // settings, depending on the rationale flag.
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolThenWatchedAdThenPickedPictureOpensTheEditor() {
        // The ad image is visible because the user has no subscription.
        assertEquals(View.VISIBLE, home.findViewById(R.id.adImage).getVisibility());
        tap(R.id.toolCrop);
        assertEquals("crop", AppState.editMode);
        // The first choice is 1, the gallery source. The second is 0, the ad in the unlock dialog.
        choose(1);
        // a free user is offered the rewarded ad or the paywall first
        choose(0);

        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The screen must pass the picked URI's string to the editor as image_uri.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent editor = nextStarted();
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked.toString(), editor.getStringExtra("image_uri"));
    }

    @Test
    public void goPremiumInTheUnlockDialogShowsThePaywall() {
        tap(R.id.btnEditPhoto);
        choose(0);
        choose(1);

        assertTrue(home.getSupportFragmentManager().findFragmentByTag("TrailFrag") instanceof SubscriptionFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.frameContainer).getVisibility());
        home.onFragmentClosed();
        assertEquals(View.GONE, home.findViewById(R.id.frameContainer).getVisibility());
    }

    @Test
    public void pickedPhotosOpenTheCollage() {
        // selectedImages is static, so images left by an earlier test would be added to this pick.
        AppState.selectedImages.clear();
        tap(R.id.btnCollage);

        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        Uri first = Uri.parse("content://media/external/images/media/1");
        Uri second = Uri.parse("content://media/external/images/media/2");
        // A multi-pick returns its URIs as ClipData items rather than as data, and the collage
        // must keep their order.
        ClipData clip = ClipData.newRawUri("", first);
        clip.addItem(new ClipData.Item(second));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, result);

        ShadowActivity.IntentForResult collage = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CollageActivity.class.getName(), collage.intent.getComponent().getClassName());
        // The collage is started for a result with request code 111. Both counts equal the number
        // of picked items.
        assertEquals(111, collage.requestCode);
        assertEquals(2, collage.intent.getIntExtra("imageCount", 0));
        assertEquals(2, collage.intent.getIntExtra("imagesinTemplate", 0));
        ArrayList<String> images = collage.intent.getStringArrayListExtra("selectedImages");
        assertEquals(first.toString(), images.get(0));
        assertEquals(second.toString(), images.get(1));
    }

    @Test
    public void beautyCameraOpensWhenCameraAndMicrophoneAreAllowed() {
        // With both permissions already granted, no prompt appears and the camera activity starts
        // at once.
        shadowOf(app).grantPermissions(CAMERA_AND_AUDIO);
        tap(R.id.btnCamera3);

        assertEquals(SamsungCameraActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deniedBeautyCameraAsksAgainOrGoesThroughTheSettings() {
        // denied while Android still lets the app explain: the dialog asks again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        // The expected request code is 106. allowInRationale's positive button asks again, which
        // produces the second request checked below.
        tap(R.id.btnCamera2);
        assertPermissionsAskedAndDenied(106);
        allowInRationale();

        // denied for good: the dialog opens the app's settings, and coming back opens the camera
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", false);
        // The second denial comes with no rationale, so the positive button opens the app details
        // settings for a result.
        assertPermissionsAskedAndDenied(106);
        allowInRationale();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        // The same start also appears in the started queue, and this call removes it there.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());

        shadowOf(app).grantPermissions(CAMERA_AND_AUDIO);
        // The result code is CANCELED and the data is null. The camera still opens, because the
        // screen rechecks the now-granted permissions when settings returns.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(NikonCameraActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Android's permission screen was asked for camera and microphone with requestCode; the user denies. */
    private void assertPermissionsAskedAndDenied(int requestCode) {
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.getAction());
        assertEquals(requestCode, shadowOf(home).getLastRequestedPermission().requestCode);
        // This removes the permission intent from the started queue so later nextStarted calls see
        // only later starts.
        nextStarted();
        Intent denied = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", CAMERA_AND_AUDIO)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1});
        // Activity turns a RESULT_OK reply with these extras into its permission callback.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, denied);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerFeedbackMailCarriesTheDeviceName() {
        tap(R.id.btnMenu);
        // the drawer slides in as the screen is drawn
        View screen = home.getWindow().getDecorView();
        // The loop runs 30 frames of 20 ms, 600 ms in all, each drawn into a discarded bitmap so
        // the drawer's slide can finish.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.navigationView)));

        tap(R.id.navFeedback);
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mail must be a mailto SENDTO whose text contains the device model.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(Build.MODEL));
    }

    @Test
    public void rateFiveStarsOpensTheStoreAndTwoStarsTheFeedbackMail() {
        tap(R.id.navRate);
        // The first submit uses the dialog's starting rating, which the test name takes as five
        // stars. It opens the store page for this package and closes the dialog.
        tapInDialog(R.id.btnRateSubmit);
        Intent store = nextStarted();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(DialogManager.getInstance().dialog.isShowing());

        tap(R.id.navRate);
        ((RatingBar) DialogManager.getInstance().dialog.findViewById(R.id.ratingBar)).setRating(2);
        tapInDialog(R.id.btnRateSubmit);
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());

        tap(R.id.navRate);
        tapInDialog(R.id.btnRateLater);
        // Later starts nothing and closes the dialog.
        assertNull(nextStarted());
        assertFalse(DialogManager.getInstance().dialog.isShowing());
    }

    @Test
    public void exitStaysOnStayAndClosesTheAppOnExit() {
        tap(R.id.navExit);
        // The negative button keeps the app open and dismisses the dialog; the positive button
        // finishes home.
        pressInDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        tap(R.id.navExit);
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
