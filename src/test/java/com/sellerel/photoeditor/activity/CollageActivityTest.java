/*
 * Robolectric tests, with native graphics, of the collage screen opened as home opens it: with
 * picked photos that are content URIs. The photos are drawn in code, encoded as PNG and served by
 * the shadow content resolver, so every pixel a test checks is known in advance. Tests drive the
 * screen through a fixed sequence: open, then settle, then repeated click, idle, touch or drop
 * calls, with screenshot recording the result. Between steps, the looper clock is moved forward so
 * posted and delayed work runs. FilterCollageActivityTest reuses these static helpers. The
 * screen's behaviour depends on static state (the click guard and the BillingManager fields), and
 * setUp resets it before each test.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.PhotoItemView;
import app.decor.AppState;
import app.dialog.SubscriptionFragment;
import billing.BillingManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The collage screen as home opens it with picked photos (content URIs), and its edits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CollageActivityTest {
    /** Photo 0 is red on its left half and yellow on its right; photos 1 and 2 are green and blue. */
    static Uri photo(int i) {
        // The photo is 40 by 30 pixels. For photo 0, the clip limits drawColor to x 20 to 40. So
        // pixel (0, 0) is red, and after a horizontal mirror pixel (0, 0) is yellow, which is what
        // the mirror step checks.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(i == 0 ? Color.RED : i == 1 ? Color.GREEN : Color.BLUE);
        if (i == 0) {
            Canvas canvas = new Canvas(bitmap);
            canvas.clipRect(20, 0, 40, 30);
            canvas.drawColor(Color.YELLOW);
        }
        // Each index maps to its own address. Calling photo(i) again registers the same URI again
        // with a new bitmap.
        return register("content://media/picker/0/photo" + i, bitmap);
    }

    static Uri register(String address, Bitmap bitmap) {
        // The image is encoded as lossless PNG so the decoded colours match exactly. The bytes are
        // captured once, and the supplier returns a new stream on every open, so the screen can
        // read the same URI more than once.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();
        Uri uri = Uri.parse(address);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    /** Opens the collage as home does after a pick of count photos. */
    static CollageActivity open(int count) {
        // The three extras mirror what home sends: imageCount and imagesinTemplate both equal the
        // number of picked addresses. Example: for open(2), both are 2 and selectedImages holds
        // photo0 and photo1.
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            picked.add(photo(i).toString());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class);
        intent.putExtra("imageCount", picked.size());
        intent.putExtra("selectedImages", picked);
        intent.putExtra("imagesinTemplate", picked.size());
        // setup() runs create, start and resume. settle() then waits for the cell images to load
        // off the main thread.
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the image loads of lists (on their own threads) finish and show. */
    static void settle() {
        // The loop makes 20 rounds of 20 ms on the looper clock plus 20 ms of real sleep, about
        // 400 ms of each. Real time lets the background threads finish, and the looper time runs
        // the results they post.
        for (int i = 0; i < 20; i++) {
            idle(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap, past the one-second guard against double taps. */
    static void click(View view) {
        // Moving the clock 1100 ms first puts this tap past the guard measured from the previous
        // one. The assertion fails if the view has no click listener.
        idle(1100);
        assertTrue(view.performClick());
        idle(100);
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with one pointer and meta state 0. The event is
        // recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tapCell(PhotoItemView cell) {
        // A down and an up at the same centre point form a tap with no movement. The 400 ms idle
        // lets delayed tap handling run before the test checks the edit bar.
        touch(cell, MotionEvent.ACTION_DOWN, cell.getWidth() / 2f, cell.getHeight() / 2f);
        touch(cell, MotionEvent.ACTION_UP, cell.getWidth() / 2f, cell.getHeight() / 2f);
        idle(400);
    }

    /** Drops the dragged cell on target at (x, y), as the drag-and-drop system delivers it. */
    static void drop(PhotoItemView dragged, PhotoItemView target, float x, float y) throws Exception {
        // The obtain overload with the most parameters is chosen among DragEvent's declared
        // methods, and it is called reflectively.
        Method obtain = null;
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            if (m.getName().equals("obtain") && (obtain == null || m.getParameterCount() > obtain.getParameterCount())) {
                obtain = m;
            }
        }
        // Arguments are filled by type. An int at position 0 becomes ACTION_DROP, and any other
        // int is 0. The first float is x, the second is y, and later floats are 0. Booleans are
        // false, Object parameters get the dragged cell as local state, and every other type stays
        // null.
        Object[] args = new Object[obtain.getParameterCount()];
        Class<?>[] types = obtain.getParameterTypes();
        int floats = 0;
        for (int i = 0; i < args.length; i++) {
            if (types[i] == int.class) {
                args[i] = i == 0 ? DragEvent.ACTION_DROP : 0;
            } else if (types[i] == float.class) {
                args[i] = floats == 0 ? x : floats == 1 ? y : 0f;
                floats++;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == Object.class) {
                args[i] = dragged;
            }
        }
        // The method is invoked with a null receiver because obtain is static. Only the drop event
        // is sent, without the start or enter events of a real drag.
        target.dispatchDragEvent((DragEvent) obtain.invoke(null, args));
    }

    static void screenshot(Activity activity, String name) throws Exception {
        // The whole decor view is drawn at its laid-out size and written to target/screens,
        // relative to the working directory. Nothing is asserted; the files are for looking at.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static View row(RecyclerView list, int position) {
        // Measuring again and idling lets the list lay out its rows.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would make this line throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), list.getMeasuredHeightAndState());
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Before
    public void setUp() {
        // lastClickTime is static, so without this reset a tap from the previous test could make
        // the guard drop the first tap here.
        AppState.lastClickTime = 0;
        // the app's own start (its billing connection) settles first
        shadowOf(Looper.getMainLooper()).idle();
        // The billing statics are cleared only after the app's own start has settled, so each
        // activity opens with a new connection. The premium test later uses the client that open()
        // causes to be set.
        BillingManager.instance = null;
        BillingManager.billingClient = null;
        BillingManager.billingReady = false;
    }

    /** Picks option in the dialog the screen shows. */
    static void choose(int option) {
        // The dialog is the latest one shown. clickOnItem selects a list entry by index, and the
        // 100 ms idle runs whatever the choice posts.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        shadowOf(dialog).clickOnItem(option);
        idle(100);
    }

    @Test
    public void collageFromThreePickedPhotos() throws Exception {
        CollageActivity activity = open(3);
        ArrayList<PhotoItemView> cells = activity.collageView.items;
        assertEquals(3, cells.size());
        // Cell 0 shows photo 0, whose top-left pixel is red.
        assertEquals(Color.RED, cells.get(0).image.getPixel(0, 0));
        screenshot(activity, "collage-1-layout");

        // Another template: the three photos move into its cells, none twice.
        click(((RecyclerView.ViewHolder) activity.binding.templateRecycler.findViewHolderForAdapterPosition(1)).itemView.findViewById(com.sellerel.photoeditor.R.id.templateImage));
        cells = activity.collageView.items;
        HashSet<String> paths = new HashSet<>();
        for (PhotoItemView cell : cells) {
            paths.add(cell.photoItem.imagePath);
            assertNotNull(cell.image);
        }
        // Three distinct paths across three cells means no photo was placed twice or dropped. The
        // position check means cell 1 starts right of the left edge on the top row.
        assertEquals(3, paths.size());
        assertTrue(cells.get(1).getLeft() > 0 && cells.get(1).getTop() == 0);

        // Spacing: every cell's polygon moves in from its frame.
        click(activity.binding.spacingTab);
        // The same inset applies to every cell regardless of its size, so the first polygon point
        // of each cell is expected at 15.
        activity.binding.spaceSeekBar.setProgress(50);
        for (PhotoItemView cell : cells) {
            assertEquals(15f, cell.getPolygonPoints().get(0).x, 0.01f);
        }

        // Swap: a long press drags cell 0, the drop on cell 2 swaps their photos.
        String first = cells.get(0).photoItem.imagePath;
        String third = cells.get(2).photoItem.imagePath;
        // The drop lands at the centre of cell 2. Afterwards cell 2 is red at (0, 0), which shows
        // it took photo 0's bitmap as well as its path.
        drop(cells.get(0), cells.get(2), cells.get(2).getWidth() / 2f, cells.get(2).getHeight() / 2f);
        assertEquals(third, cells.get(0).photoItem.imagePath);
        assertEquals(first, cells.get(2).photoItem.imagePath);
        assertEquals(Color.RED, cells.get(2).image.getPixel(0, 0));

        // Mirror: a tap shows the edit bar; its first button mirrors the cell's photo.
        PhotoItemView cell = cells.get(2);
        tapCell(cell);
        assertEquals(View.VISIBLE, activity.binding.editingLayout.getVisibility());
        click(activity.binding.buttonOne);
        // Mirroring moves photo 0's yellow right half to x 0.
        assertEquals(Color.YELLOW, cell.image.getPixel(0, 0));

        // Crop 1:1: the crop panel shows the photo; the ratio and apply make it square.
        click(activity.binding.buttonThree);
        assertEquals(View.VISIBLE, activity.binding.cropLayout.getVisibility());
        // Row 2 of the crop list is taken as the 1:1 ratio, and secondActionButton applies it and
        // closes the panel.
        click(row(activity.binding.filterRecyclerView, 2));
        screenshot(activity, "collage-2-crop");
        click(activity.binding.secondActionButton);
        assertEquals(View.GONE, activity.binding.cropLayout.getVisibility());
        assertEquals(cell.image.getWidth(), cell.image.getHeight());
        screenshot(activity, "collage-3-edited");
    }

    @Test
    public void backgroundImageThenColour() throws Exception {
        CollageActivity activity = open(2);
        click(activity.binding.backgroundTab);
        // The seek bar is moved while the background tab is active, before the first background
        // image is chosen.
        activity.binding.spaceSeekBar.setProgress(50);
        click(row(activity.binding.backgroundRecycler, 0).findViewById(com.sellerel.photoeditor.R.id.img_frame));
        assertNotNull(activity.backgroundBitmap);
        Bitmap saved = activity.renderWithBackground();
        // The rendered output takes the background bitmap's width. Pixel (1, 1) is expected to
        // come from the background, not from a cell.
        assertEquals(saved.getWidth(), activity.backgroundBitmap.getWidth());
        assertEquals(activity.backgroundBitmap.getPixel(1, 1), saved.getPixel(1, 1));

        click(row(activity.binding.colorRecycler, 2).findViewById(com.sellerel.photoeditor.R.id.img_color));
        // Choosing a colour clears the background bitmap, so the render fills with that row's
        // colour instead.
        assertEquals(null, activity.backgroundBitmap);
        assertEquals(Color.parseColor("#F44336"), activity.renderWithBackground().getPixel(1, 1));
        screenshot(activity, "collage-4-background");
    }

    @Test
    public void replacedPhotoIsThePickedOne() throws Exception {
        CollageActivity activity = open(2);
        PhotoItemView cell = activity.collageView.items.get(1);
        tapCell(cell);
        click(activity.binding.buttonFour);
        // buttonFour asks for a picture with ACTION_GET_CONTENT, started for a result that the
        // test answers below.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        Bitmap orange = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        orange.eraseColor(Color.rgb(255, 128, 0));
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            orange.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.fromFile(file);
        // The picked file is a 20 by 20 orange PNG in the cache dir. Its file URI string becomes
        // the cell's path, and pixel (10, 10) shows orange.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        idle(100);
        assertEquals(picked.toString(), cell.photoItem.imagePath);
        assertEquals(Color.rgb(255, 128, 0), cell.image.getPixel(10, 10));

        // The picked photo handed to another cell too: that cell shows it, not a recycled bitmap.
        Bitmap fresh = BitmapFactory.decodeFile(file.getPath());
        PhotoItemView other = activity.collageView.items.get(0);
        // The decoded bitmap is handed to another cell. That cell must keep a live, unrecycled
        // copy that shows the same orange.
        cell.replaceImage(fresh, file.getPath(), other);
        assertFalse(other.image.isRecycled());
        assertEquals(Color.rgb(255, 128, 0), other.image.getPixel(10, 10));
    }

    @Test
    public void aPickedPhotoThatCannotBeReadLeavesTheCellAsItWas() throws Exception {
        CollageActivity activity = open(2);
        PhotoItemView cell = activity.collageView.items.get(1);
        String path = cell.photoItem.imagePath;
        tapCell(cell);
        click(activity.binding.buttonFour);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        // the picked photo was deleted before the pick came back
        Uri removed = Uri.fromFile(new File(activity.getCacheDir(), "removed.png"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(removed));
        idle(100);
        assertEquals(path, cell.photoItem.imagePath);
        assertEquals(Color.GREEN, cell.image.getPixel(1, 1));
    }

    @Test
    public void freeUserChoosesTrialOrAd() {
        CollageActivity activity = open(2);
        click(activity.binding.filterButton);
        // On the filter button's dialog, item 1 opens SubscriptionFragment in collage_frame, and
        // onFragmentClosed hides its container again.
        choose(1);
        assertEquals(View.VISIBLE, activity.binding.fragmentContainer.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.sellerel.photoeditor.R.id.collage_frame) instanceof SubscriptionFragment);
        activity.onFragmentClosed();
        assertEquals(View.GONE, activity.binding.fragmentContainer.getVisibility());

        click(activity.binding.filterButton);
        // Item 0 starts the filter screen and finishes this one. The handed-over bitmap is as wide
        // as the collage view times templateScale, within one pixel.
        choose(0);
        assertEquals(FilterCollageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(activity.collageView.getWidth() * activity.templateScale, FilterCollageActivity.collageBitmap.getWidth(), 1f);
    }

    @Test
    public void premiumUserGoesStraightToFilters() {
        CollageActivity activity = open(2);
        // The purchase is recorded on the client the activity connected, and the idle lets the
        // update reach the screen before the tap.
        BillingManager.billingClient.recordPurchase("yearly_39.99");
        idle(100);
        click(activity.binding.filterButton);
        // No dialog has been shown at all in this test, so the filter screen opens directly.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(FilterCollageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
