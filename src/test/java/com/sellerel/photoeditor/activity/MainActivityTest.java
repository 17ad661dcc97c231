/*
 * Tests MainActivity's slideshow of the device's photos under Robolectric. Photos are written as
 * PNG files to public folders and registered through MediaHost with a taken time. Permissions are
 * granted on the shadow application, and the result callback is called directly with code 100. The
 * tests check newest-first ordering, the timed page turns and wrapping buttons, and that nothing
 * moves without permissions or photos. They also check that a refused request is not repeated,
 * that only one timer runs until destroy, and that each button starts the intent it names, with
 * launches counted in shared preferences.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.sellerel.photoeditor.MediaHost;
import com.sellerel.photoeditor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import rate.RateDialogManager;

/** The photo slideshow as a user meets it: the device's photos, the page turns and the buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The rate manager is a static singleton, cleared so that one made in an earlier test is
        // not reused.
        RateDialogManager.instance = null;
        MediaHost.install();
    }

    private String photo(String folder, String name, long taken) throws Exception {
        // The named public folder may not exist yet, hence mkdirs on the parent.
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The taken time orders the gallery, and the first test expects larger values first.
        MediaHost.add(app, file, taken);
        return file.getPath();
    }

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void twoPhotosTurnEveryFourSecondsAndATapOpensTheEditor() throws Exception {
        String newer = photo(Environment.DIRECTORY_DOWNLOADS, "newer.png", 2000L);
        String older = photo(Environment.DIRECTORY_DCIM, "older.png", 1000L);
        shadowOf(app).grantPermissions(PERMISSIONS);
        MainActivity main = launch();
        ViewPager pager = main.binding.pager;
        // galleryImages is newest first: taken time 2000 comes before 1000, whichever folder holds
        // the file.
        assertEquals(Arrays.asList(newer, older), main.galleryImages);
        assertEquals(2, pager.getAdapter().getCount());

        // the slideshow's timer turns the page every 4 s, wrapping after the last photo
        idle();
        int shown = pager.getCurrentItem();
        // The timer runs on its own thread, so the test sleeps in real time, up to 50×100 ms = 5
        // s, until the page moves. It idles the looper each round so that whatever the timer hands
        // to the main thread runs.
        for (int waited = 0; waited < 50 && pager.getCurrentItem() == shown; waited++) {
            Thread.sleep(100);
            idle();
        }
        // With two pages the only other page is 1 − shown, so the page flips 0↔1.
        assertEquals(1 - shown, pager.getCurrentItem());
        // next and previous wrap around too (with two photos each press flips the page)
        main.binding.nextButton.performClick();
        assertEquals(shown, pager.getCurrentItem());
        main.binding.prevButton.performClick();
        assertEquals(1 - shown, pager.getCurrentItem());
        main.binding.prevButton.performClick();
        assertEquals(shown, pager.getCurrentItem());

        idle();
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // the current page's view (the pager lays page n out at n widths)
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                page = pager.getChildAt(i);
            }
        }
        // Tapping the image on the page shown opens the editor with that photo's file URI.
        page.findViewById(R.id.mainImage).performClick();
        Intent edit = nextStarted();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        // Page 0 holds the newer photo and page 1 the older, so the expected path follows from the
        // page the timer left showing.
        String expected = shown == 0 ? newer : older;
        assertEquals(Uri.fromFile(new File(expected)).toString(), edit.getStringExtra("image_uri"));
    }

    @Test
    public void nextAndPreviousDoNothingBeforeThePermissionsAndWithNoPhotos() throws Exception {
        MainActivity main = launch();
        // Launching without grants requests storage read, storage write and camera together, in
        // that order.
        assertEquals(Arrays.asList(PERMISSIONS),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        // Pressed with no photos loaded, the buttons must not fail.
        main.binding.nextButton.performClick();
        main.binding.prevButton.performClick();

        shadowOf(app).grantPermissions(PERMISSIONS);
        // 0 is PERMISSION_GRANTED for each of the three. The load that follows finds no photos, so
        // the adapter is empty.
        main.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, 0, 0});
        assertEquals(0, main.binding.pager.getAdapter().getCount());
        main.binding.nextButton.performClick();
        main.binding.prevButton.performClick();
        // 4.5 s outlasts one 4-second turn, and with no pages the current item must stay 0.
        Thread.sleep(4500);
        idle();
        assertEquals(0, main.binding.pager.getCurrentItem());
    }

    /** Whether the timer refuses new work, as a cancelled one does. */
    private static boolean cancelled(Timer timer) {
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled. On a
        // live timer the 60-second no-op simply stays pending.
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60_000L);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    @Test
    public void aRefusalIsNotAskedAgainAndOneSlideshowTimerRunsUntilTheScreenCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED. Finding the same request object afterwards shows that no second
        // request was made.
        main.onRequestPermissionsResult(100, PERMISSIONS, new int[]{-1, -1, -1});
        assertSame(asked, shadowOf(main).getLastRequestedPermission());

        shadowOf(app).grantPermissions(PERMISSIONS);
        main.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, 0, 0});
        Timer first = main.timer;
        // A second granted result replaces the timer. The first must be cancelled and the new one
        // live, so only one slideshow timer runs.
        main.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, 0, 0});
        assertTrue(cancelled(first));
        assertFalse(cancelled(main.timer));
        // Destroying the activity cancels the remaining timer.
        controller.destroy();
        assertTrue(cancelled(main.timer));
    }

    @Test
    public void theButtonsOpenWhatTheyNameAndLaunchesAreCounted() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Registers a capture activity in the shadow package manager with the action and DEFAULT
        // category an implicit start needs, so the capture intent resolves.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        launch();
        // Two launches, and the rate library's preference file counts both.
        MainActivity main = launch();
        assertEquals(2, app.getSharedPreferences("androidrate_pref_file", 0).getInt("androidrate_launch_times", 0));

        // capture: the camera app writes DCIM/image_<ms>.jpg through the app's FileProvider
        main.binding.captureButton.performClick();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        // The output URI handed to the camera is a FileProvider content URI under the dcim path,
        // named image_ followed by digits and .jpg.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.toString(), output.toString().matches(
                "content://com\\.sellerel\\.photoeditor\\.provider/dcim/image_\\d+\\.jpg"));
        // RESULT_OK with no data: the photo is at the output URI, which is passed on unchanged as
        // the editor's image_uri.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(output.toString(), nextStarted().getStringExtra("image_uri"));

        // pick: a photo chosen in the picker opens in the editor
        main.binding.pickButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The chosen item's URI comes back as the result's data and reaches the editor as the
        // image_uri extra.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent edit = nextStarted();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("content://media/external/images/media/7", edit.getStringExtra("image_uri"));

        main.binding.selectButton.performClick();
        assertEquals(SelectImageActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.binding.myCreationButton.performClick();
        assertEquals(MyCreationActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.binding.rateButton.performClick();
        // Rate opens a market details URI for the app's package.
        assertEquals("market://details?id=com.sellerel.photoeditor", nextStarted().getDataString());
        main.binding.shareButton.performClick();
        // Share also starts a chooser. Its inner intent carries the subject and the app's share
        // text.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Photo Editor", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(main.getString(R.string.txt_share), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
