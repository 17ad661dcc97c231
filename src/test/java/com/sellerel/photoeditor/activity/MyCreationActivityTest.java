/*
 * Robolectric tests drive the saved-pictures screen as a user would: each test saves pictures
 * through MediaHelper.saveBitmapToGallery, then builds MyCreationActivity so it lists them, then
 * taps list items and their popup menu rows. Each test checks the files on disk, the activity's
 * imagePathList and imageNameList, and the dialogs or intents the screen produced. setUp installs
 * MediaHost and clears the AppState statics before every test, because static fields outlive a
 * single test in the same process. save and saveTwo build the fixtures, and open must come after
 * them. item, tap and menu are the gestures the tests use.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import app.editor.ItemViewHolder2;
import app.imagecapture.MediaHelper;
import com.sellerel.photoeditor.MediaHost;
import com.sellerel.photoeditor.R;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** My creations: the pictures the app saved, listed, opened, renamed, deleted and shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaHost.Scanner.class)
public class MyCreationActivityTest {
    /**
     * Robolectric's application context. Saving, the media query, popup lookup and
     * started-activity checks all go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Installed before any picture is saved, so every save and query in the test runs against
        // it.
        MediaHost.install();
        // These statics keep their values from earlier tests in the same JVM, so both are reset
        // before each test.
        AppState.lastClickTime = 0;
        AppState.imageUri = null;
    }

    /** Saves a 4x4 picture of one colour through the app's saver; returns its file. */
    private File save(int color) {
        // A 4x4 ARGB_8888 bitmap gives every pixel a real colour, and one eraseColor fills all of
        // it.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The saver returns a content URI as a string. The query below turns it into the file path
        // on disk.
        String uri = MediaHelper.saveBitmapToGallery(app, bitmap);
        // Only the DATA column is requested, so getString(0) reads the path. Try-with-resources
        // closes the cursor even when an assertion fails.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse(uri),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // The result of moveToFirst is not checked. If no row matched, getString throws and
            // the test fails there.
            cursor.moveToFirst();
            return new File(cursor.getString(0));
        }
    }

    /** Two saves a second apart, as the media store dates them in seconds: older first. */
    private File[] saveTwo() throws InterruptedException {
        File older = save(Color.RED);
        // Sleeping 1100 ms puts the two saves in different whole seconds, so newest-first ordering
        // cannot tie. The caller gets {older, newer}.
        Thread.sleep(1100);
        return new File[]{older, save(Color.BLUE)};
    }

    private MyCreationActivity open() {
        // setup() runs create, start and resume, so the list is filled before the test inspects
        // it.
        return Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    }

    private static void tap(View view) {
        // Advances the main looper's clock by one second before every click, then requires
        // performClick to return true, which means a click listener handled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        // Runs whatever the click posted, such as dialogs, popups or list refreshes, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ItemViewHolder2 item(MyCreationActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Returns null for a row that is not laid out. The tests only ask for positions 0 and 1 of
        // short lists.
        return (ItemViewHolder2) list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the item's menu and taps one of its rows. */
    private void menu(MyCreationActivity activity, int position, int row) {
        tap(item(activity, position).selectedIcon);
        // The menu opened by selectedIcon is the newest popup known to the application shadow, so
        // the row lookup searches its content view.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(row));
    }

    /** The picture's red, as JPEG keeps it. */
    private static boolean isRed(File file) {
        int pixel = BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0);
        // Uses thresholds rather than exact equality, so a slightly shifted Color.RED (255,0,0)
        // still passes while Color.BLUE (0,0,255) fails on both checks.
        return Color.red(pixel) > 200 && Color.blue(pixel) < 50;
    }

    @Test
    public void listsSavedPicturesNewestFirstAndOpensOneInTheViewer() throws Exception {
        File[] saved = saveTwo();
        MyCreationActivity activity = open();

        // saved[1] is the newer save, so it is expected first and at row 0. The older saved[0]
        // comes second.
        assertEquals(2, activity.imagePathList.size());
        assertEquals(saved[1].getPath(), activity.imagePathList.get(0));
        assertEquals(saved[0].getPath(), activity.imagePathList.get(1));
        assertEquals(saved[1].getName(), item(activity, 0).label.getText().toString());
        // The empty view stays hidden while the list has items. Its counterpart appears in the
        // delete test.
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());

        // Taps the thumbnail of row 1, the older picture. The viewer must receive that path with
        // from=saved, and the list screen must finish itself.
        tap(item(activity, 1).thumbnail);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("saved", viewer.getStringExtra("from"));
        assertTrue(activity.isFinishing());
        // Building ShowImageActivity from the captured intent proves the extras are enough for the
        // viewer to load and draw the picture.
        ShowImageActivity shown = Robolectric.buildActivity(ShowImageActivity.class, viewer).setup().get();
        assertEquals(saved[0].getPath(), shown.imagePath);
        assertNotNull(shown.imageView.getDrawable());
    }

    @Test
    public void renamesAPicture() {
        File saved = save(Color.RED);
        MyCreationActivity activity = open();

        menu(activity, 0, R.id.menuRename);
        AlertDialog dialog = DialogManager.getInstance().dialog;
        ((EditText) dialog.findViewById(R.id.rename_input)).setText(" holiday ");
        tap(dialog.findViewById(R.id.rename_ok));

        // The renamed file stays in the original folder and the old file is gone. The list entry
        // and row label follow the new path.
        File renamed = new File(saved.getParentFile(), "holiday.png");
        assertTrue(renamed.exists());
        assertFalse(saved.exists());
        assertEquals(renamed.getPath(), activity.imagePathList.get(0));
        assertEquals("holiday.png", item(activity, 0).label.getText().toString());
        assertEquals(app.getString(R.string.creation_renamed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void renamingToATakenNameAsksThenReplacesThatPicture() throws Exception {
        File[] saved = saveTwo();
        MyCreationActivity activity = open();
        // For example, "IMG_1.png" would become "IMG_1": the bare name the rename dialog expects
        // for the newer picture.
        String taken = saved[1].getName().replace(".png", "");

        // Row 1 is the older, red picture. It is renamed to the newer picture's name to force the
        // clash.
        menu(activity, 1, R.id.menuRename);
        ((EditText) DialogManager.getInstance().dialog.findViewById(R.id.rename_input)).setText(taken);
        tap(DialogManager.getInstance().dialog.findViewById(R.id.rename_ok));
        // The clash prompt replaces the rename dialog as DialogManager's current dialog and shows
        // its extra buttons.
        AlertDialog clash = DialogManager.getInstance().dialog;
        assertEquals(View.VISIBLE, clash.findViewById(R.id.rename_clash_buttons).getVisibility());
        tap(clash.findViewById(R.id.rename_replace));

        // Replace moves the red picture onto the newer file's path, so saved[0] disappears and
        // saved[1] now decodes as red. The list shrinks to the single remaining name.
        assertFalse(saved[0].exists());
        assertTrue(isRed(saved[1]));
        assertEquals(1, activity.imagePathList.size());
        assertEquals(saved[1].getName(), activity.imageNameList.get(0));
    }

    @Test
    public void deletesAPictureAfterConfirming() {
        File saved = save(Color.RED);
        MyCreationActivity activity = open();

        menu(activity, 0, R.id.menuDelete);
        AlertDialog confirm = DialogManager.getInstance().dialog;
        assertEquals(app.getString(R.string.creation_delete_confirm), shadowOf(confirm).getMessage());
        // Nothing is removed until the positive button of the confirmation dialog is tapped.
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));

        assertFalse(saved.exists());
        assertTrue(activity.imagePathList.isEmpty());
        // With the last picture gone, the empty view appears and addButton hides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.addButton).getVisibility());
        assertEquals(app.getString(R.string.creation_deleted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void sharesAPictureThroughTheFileProvider() {
        File saved = save(Color.RED);
        MyCreationActivity activity = open();

        menu(activity, 0, R.id.menuShare);

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The receiving app can only read the content URI if the read-grant flag is set.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI is served by the app's FileProvider authority rather than by a raw file
        // path.
        assertEquals("com.sellerel.photoeditor.provider", stream.getAuthority());
        // Sharing first places a copy with the same file name in the app's external files
        // directory.
        assertTrue(new File(app.getExternalFilesDir(null), saved.getName()).exists());
    }
}
