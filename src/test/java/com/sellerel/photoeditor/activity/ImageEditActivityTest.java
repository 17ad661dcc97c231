/*
 * Exercises ImageEditActivity end to end under Robolectric with native graphics, so bitmaps hold
 * real pixels the tests can read back. Each test writes a one-colour 40x30 PNG to the cache and
 * opens the editor on its file URI. It then taps tool rows, dialogs and seek bars and checks the
 * main image's centre pixel, panel visibility, sticker views or started intents. Taps are spaced
 * more than a second apart because the editor drops faster ones. Renders done on AsyncTask threads
 * are awaited by alternating real sleeps with main-looper advances, and screenshots of each state
 * go to target/screens.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.decor.AppState;
import app.sticker.BaseSticker;
import app.sticker.ImageSticker;
import app.sticker.TextSticker;
import com.sellerel.photoeditor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The photo editor, driven as a user does: open a photo, use each panel, reset, save, leave. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ImageEditActivityTest {
    /**
     * The photo's single colour. Filters and adjustments are checked against what they should make
     * of red 200, green 100, blue 50.
     */
    private static final int PHOTO = Color.rgb(200, 100, 50);
    private final Application app = RuntimeEnvironment.getApplication();
    private ImageEditActivity editor;

    /** The shared state a previous test (an earlier run of the app) left behind. */
    @Before
    public void freshState() {
        // All of these are static, so each is cleared to keep one test's photo, pending dialog or
        // chosen tool from leaking into the next. A leftover editMode would make the editor open a
        // tool dialog on start.
        AppState.lastClickTime = 0;
        AppState.cachedBitmap = null;
        AppState.imageUri = null;
        ImageEditActivity.alertDialog = null;
        AppState.editMode = null;
    }

    /** Opens a 40x30 photo of one colour the way home's gallery tap does (extra image_uri). */
    private ImageEditActivity open() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        // PNG at quality 100 is lossless, so the decoded photo holds exactly PHOTO at every pixel,
        // which lets tests compare it with assertEquals.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ImageEditActivity.class).putExtra("image_uri", Uri.fromFile(photo).toString());
        editor = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        // One second of looper time lets the loading posted during setup finish before the test
        // reads the image view.
        idle(1000);
        return editor;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A user's tap, a moment after the last one (taps within a second are dropped). */
    private static void tap(View view) {
        // The 1.1 s advance comes before the click, so this tap never falls within a second of the
        // last. The 10 ms after it lets posted work such as panel switches run.
        idle(1100);
        view.performClick();
        idle(10);
    }

    private static View row(RecyclerView list, int position) {
        // A short idle lets the RecyclerView lay out its rows. The position must already be laid
        // out, because findViewHolderForAdapterPosition returns null for a row that is not.
        idle(10);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View rowPart(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    /** Waits for the editor's background renders (AsyncTask) to reach the screen. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of a 10 ms real sleep, which gives the background thread time,
        // and a 10 ms looper advance, which delivers its result. That is about two seconds of wall
        // time before the final assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets background renders run for a while and their results reach the screen. */
    private static void settle() throws InterruptedException {
        // Unlike waitFor this has no condition. It runs 30 rounds, about 300 ms, for places where
        // late results must be allowed to arrive and then shown not to have changed the screen.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle(10);
        }
    }

    private static int shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable. The centre pixel stands for the whole image
        // because the photo is a single colour.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void assertColor(int expected, int actual, int tolerance) {
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        // Alpha is not compared. Each of red, green and blue may differ by up to the tolerance,
        // which absorbs rounding in the filters.
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance);
        assertTrue(message, Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance);
        assertTrue(message, Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    /** A screenshot of the editor under target/screens/, to look at what the job did. */
    private void screen(String name) throws Exception {
        View root = editor.getWindow().getDecorView();
        // The decor view has a size only after layout, which setup and the idle in open provide.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the test run's working directory, and the result of mkdirs is
        // not checked.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/editor-" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private AlertDialog dialog() {
        idle(10);
        // Returns the most recent dialog of any kind, after a short idle so that one just posted
        // has been shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void answer(int button) {
        tap(dialog().getButton(button));
    }

    @Test
    public void openShowsThePhotoAndEachToolRowShowsOnePanel() throws Exception {
        open();
        assertEquals(PHOTO, shown(editor.binding.imgMain));
        screen("open");
        View[] panels = {editor.binding.panelMain, editor.binding.panelFilters, editor.binding.panelTools,
                editor.binding.panelIntensity, editor.binding.panelColorAdjust, editor.binding.panelBlend};
        assertEquals(panels.length, editor.binding.toolList.getAdapter().getItemCount());
        // Rows are tapped from last to first, so every tap switches away from the panel the
        // previous tap showed. The inner loop requires exactly the panel at the row's index to be
        // VISIBLE and all others GONE.
        for (int i = panels.length - 1; i >= 0; i--) {
            tap(row(editor.binding.toolList, i));
            for (int p = 0; p < panels.length; p++) {
                assertEquals("row " + i + " panel " + p, p == i ? View.VISIBLE : View.GONE, panels[p].getVisibility());
            }
        }
    }

    @Test
    public void aColourFilterRendersThePhotoAndOriginalRestoresIt() throws Exception {
        open();
        tap(row(editor.binding.toolList, 1));
        tap(row(editor.binding.filterList, 1)); // "Mono": saturation 0
        // The Mono render finishes on a background thread. Red equal to blue marks the moment the
        // grey result has reached the screen.
        waitFor(() -> Color.red(shown(editor.binding.imgMain)) == Color.blue(shown(editor.binding.imgMain)));
        // 118 is the weighted sum 0.2126×200 + 0.7152×100 + 0.0722×50 ≈ 117.7; the tolerance of 3
        // covers rounding.
        assertColor(Color.rgb(118, 118, 118), shown(editor.binding.imgMain), 3);
        screen("filter");

        // Original puts the unfiltered photo back, and assertEquals requires the exact source
        // colour.
        tap(editor.binding.originalItem);
        assertEquals(PHOTO, shown(editor.binding.imgMain));
    }

    @Test
    public void colourBarsThenIntensityChangeThePhoto() throws Exception {
        open();
        tap(row(editor.binding.toolList, 4));
        // Full red progress would push 200 past 255, so the expected colour clamps red at 255 and
        // leaves green and blue as they were. The change is read at once, with no waiting as for
        // filters.
        editor.binding.seekBarRed.setProgress(100);
        assertColor(Color.rgb(255, 100, 50), shown(editor.binding.imgMain), 1);

        // the intensity panel keeps the adjusted picture and brightens it
        tap(row(editor.binding.toolList, 3));
        // The intensity bar opens at its midpoint of 50.
        assertEquals(50, editor.binding.seekBarIntensity.getProgress());
        editor.binding.seekBarIntensity.setProgress(100);
        // The expected colour is the adjusted (255, 100, 50) with 128 added to each channel and
        // clamped: 255, 228, 178.
        assertColor(Color.rgb(255, 228, 178), shown(editor.binding.imgMain), 2);
        screen("adjust-intensity");
    }

    @Test
    public void theLastChosenFilterStaysWhenAnEarlierOneFinishesLater() throws Exception {
        open();
        tap(row(editor.binding.toolList, 1));
        // A busy device: every AsyncTask thread is taken (the pool's, then the five spare ones it
        // hands work to when full), so the first filter waits; the pool frees before the second.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        CountDownLatch poolFree = new CountDownLatch(1);
        CountDownLatch spareFree = new CountDownLatch(1);
        try {
            for (int i = 0; i < pool.getMaximumPoolSize() + 5; i++) {
                CountDownLatch latch = i < pool.getMaximumPoolSize() ? poolFree : spareFree;
                pool.execute(() -> {
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            }
            tap(row(editor.binding.filterList, 1)); // "Mono"
            // Opening poolFree frees the pool threads while Mono still waits behind the spare
            // tasks. Cool, chosen next, then runs on a free pool thread and finishes first.
            poolFree.countDown();
            // All pool threads idle means the released blocking tasks have returned before Cool is
            // chosen.
            waitFor(() -> pool.getActiveCount() == 0);
            settle();
            tap(row(editor.binding.filterList, 3)); // "Cool": red 0.85, blue 1.25
            settle();
            // Only now can the older Mono render run. Its late result must not replace Cool on
            // screen.
            spareFree.countDown();
            settle();
            // Cool scales red by 0.85 and blue by 1.25: 200×0.85 = 170, green stays 100, and
            // 50×1.25 = 62.5, giving (170, 100, 62) within 3.
            assertColor(Color.rgb(170, 100, 62), shown(editor.binding.imgMain), 3);
        } finally {
            // Both latches are opened again in every case, so no pool thread stays blocked into
            // later tests.
            poolFree.countDown();
            spareFree.countDown();
        }
    }

    @Test
    public void effectsAndBlendsChangeThePhoto() throws Exception {
        open();
        tap(row(editor.binding.toolList, 2));
        // Equal red and green show that the result is grey, without fixing its grey level.
        tap(row(editor.binding.effectList, 4)); // "Gray"
        int gray = shown(editor.binding.imgMain);
        assertEquals(Color.red(gray), Color.green(gray));
        // At progress 0 the effect has no strength, and the exact photo colour returns.
        editor.binding.effectSeekBar.setProgress(0);
        assertEquals(PHOTO, shown(editor.binding.imgMain));

        tap(row(editor.binding.toolList, 5));
        int before = shown(editor.binding.imgMain);
        tap(row(editor.binding.blendList, 2));
        int blended = shown(editor.binding.imgMain);
        // The blend must change the pixel. Red may stay the same because it can already be high,
        // but blue, at 50 in the photo, has to rise.
        assertTrue(blended != before);
        // screen blending only lightens
        assertTrue(Color.red(blended) >= Color.red(before) && Color.blue(blended) > Color.blue(before));
        screen("blend");
    }

    @Test
    public void overlaysShowOverThePhotoWithTheirOpacity() throws Exception {
        open();
        tap(editor.binding.btnEditLight);
        ImageView light = editor.binding.overlayLight;
        assertEquals(View.VISIBLE, light.getVisibility());
        // The light overlay starts at alpha 90. Its first bitmap is 40 pixels wide, the photo's
        // width.
        assertEquals(90, light.getImageAlpha());
        Bitmap basic = ((BitmapDrawable) light.getDrawable()).getBitmap();
        assertEquals(40, basic.getWidth());

        tap(row(editor.binding.overlayCategoryList, 1)); // Vintage
        tap(row(editor.binding.effectRecycler, 1));
        // Choosing the first Vintage overlay replaces the bitmap. The check compares object
        // identity, not pixels.
        assertTrue(((BitmapDrawable) light.getDrawable()).getBitmap() != basic);
        editor.binding.opacitySeekBar.setProgress(200);
        // Opacity progress maps one to one onto image alpha: 200 gives 200, and 30 below gives 30.
        assertEquals(200, light.getImageAlpha());

        tap(editor.binding.btnEditWeather);
        assertEquals(View.VISIBLE, editor.binding.overlayWeather.getVisibility());
        editor.binding.opacitySeekBar.setProgress(30);
        assertEquals(30, editor.binding.overlayWeather.getImageAlpha());
        screen("overlays");
        // The opacity bar acts only on the overlay opened last. Moving it for weather left the
        // light overlay at 200.
        assertEquals(200, light.getImageAlpha());
    }

    @Test
    public void frameBarPadsTheFrameAndColourPaintsTheCanvas() throws Exception {
        open();
        tap(editor.binding.btnEditFrame);
        editor.binding.frameSeekBar.setProgress(20);
        // Frame progress becomes padding in pixels on the frame container, so 20 gives a left
        // padding of 20.
        assertEquals(20, editor.binding.frameContainer.getPaddingLeft());

        tap(editor.binding.btnEditBackground);
        tap(rowPart(editor.binding.backgroundColorList, 2, R.id.img_color)); // #F44336
        // Tapping a swatch sets the frame layout's background to a ColorDrawable of exactly that
        // colour.
        assertEquals(Color.parseColor("#F44336"), ((ColorDrawable) editor.binding.frameLayout.getBackground()).getColor());
        screen("frame-canvas");
    }

    @Test
    public void textDialogAddsATextStickerWithTheChosenFontAndColour() throws Exception {
        open();
        tap(editor.binding.btnEditText);
        AlertDialog dialog = dialog();
        EditText text = dialog.findViewById(R.id.editStickerText);
        text.setText("Hello");
        // The chosen font is applied to the dialog's text field at once. That Typeface is read
        // here and later compared by identity with the sticker's.
        tap(rowPart(dialog.findViewById(R.id.fontList), 1, R.id.textView));
        android.graphics.Typeface font = text.getTypeface();
        assertTrue(font != android.graphics.Typeface.DEFAULT);
        tap(rowPart(dialog.findViewById(R.id.textColorList), 2, R.id.img_color)); // #F44336
        // Add closes the dialog and appends the new sticker as the container's last child.
        tap(dialog.findViewById(R.id.txtTextAdd));

        assertFalse(dialog.isShowing());
        View last = editor.binding.stickerContainer.getChildAt(editor.binding.stickerContainer.getChildCount() - 1);
        TextSticker sticker = (TextSticker) last;
        assertEquals("Hello", sticker.getText());
        assertSame(font, sticker.getTv_main().getTypeface());
        assertEquals(Color.parseColor("#F44336"), sticker.getTv_main().getCurrentTextColor());
        screen("text-sticker");
    }

    @Test
    public void imageStickersAreAddedDraggedFlippedAndDeleted() throws Exception {
        open();
        tap(editor.binding.btnEditSticker);
        AlertDialog dialog = dialog();
        // Tab row 1 switches the sticker list; its row 0 then adds a sticker and closes the
        // dialog.
        tap(rowPart(dialog.findViewById(R.id.stickerTabList), 1, R.id.img_color));
        tap(row(dialog.findViewById(R.id.stickerList), 0));
        assertFalse(dialog.isShowing());
        // The new sticker is expected at index 1 of the sticker container, after the child already
        // there.
        ImageSticker sticker = (ImageSticker) editor.binding.stickerContainer.getChildAt(1);
        idle(10);

        float x = sticker.getX();
        // A down at (100, 100) followed by a move to (130, 110) must shift the sticker by the
        // 30-pixel x delta; y is not checked.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 110, 0));
        assertEquals(x + 30, sticker.getX(), 0.01);
        screen("image-sticker");

        tap(sticker.imageViewFlip);
        // Flip mirrors the sticker's main view by setting rotationY to -180.
        assertEquals(-180f, sticker.getMainView().getRotationY(), 0.01);
        tap(sticker.imageViewDelete);
        // Delete detaches the sticker from its parent view.
        assertNull(sticker.getParent());
    }

    @Test
    public void resetClearsStickersFrameCanvasOverlaysAndEdits() throws Exception {
        open();
        tap(editor.binding.btnEditSticker);
        tap(row(dialog().findViewById(R.id.stickerList), 0));
        tap(editor.binding.btnEditFrame);
        editor.binding.frameSeekBar.setProgress(20);
        tap(editor.binding.btnEditBackground);
        tap(rowPart(editor.binding.backgroundColorList, 3, R.id.img_color));
        tap(editor.binding.btnEditLight);
        tap(row(editor.binding.toolList, 4));
        editor.binding.seekBarBlue.setProgress(100);
        tap(row(editor.binding.toolList, 0)); // keeps the adjusted picture

        // Reset asks for confirmation. The positive answer must undo everything set up above,
        // including the blue adjustment kept by switching rows.
        tap(editor.binding.txtEditReset);
        answer(AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, editor.binding.frameLayout.getChildCount());
        assertFalse(editor.binding.frameLayout.getChildAt(0) instanceof BaseSticker);
        assertEquals(0, editor.binding.frameContainer.getPaddingLeft());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.binding.frameLayout.getBackground()).getColor());
        assertEquals(View.GONE, editor.binding.overlayLight.getVisibility());
        // Identity, not equality: after reset the working bitmap is the very bitmap that was
        // loaded.
        assertSame(editor.imageBitmap, editor.currentBitmap);
        assertEquals(PHOTO, shown(editor.binding.imgMain));
        assertTrue(editor.history.isEmpty());
        screen("reset");
    }

    @Test
    public void saveWritesTheEditedPictureAndOpensTheViewer() throws Exception {
        open();
        tap(row(editor.binding.toolList, 4));
        editor.binding.seekBarRed.setProgress(100);
        tap(editor.binding.btnEditFrame);
        editor.binding.frameSeekBar.setProgress(10);

        screen("before-save");
        tap(editor.binding.txtEditSave);
        // Saving shows a progress dialog and starts nothing yet. The write and the viewer start
        // happen within the following second of looper time.
        assertTrue(ImageEditActivity.alertDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);

        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("ImageEditActivity", viewer.getStringExtra("from"));
        assertTrue(editor.isFinishing());
        // the gallery holds the picture the viewer is handed
        assertTrue(AppState.imageUri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        Bitmap picture;
        // The saved picture is read back through the content resolver, from the MediaStore URI the
        // editor stored in AppState.
        try (InputStream in = app.getContentResolver().openInputStream(AppState.imageUri)) {
            picture = BitmapFactory.decodeStream(in);
        }
        assertNotNull(picture);
        try (FileOutputStream out = new FileOutputStream("target/screens/editor-saved.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The output has the width of the cached bitmap.
        assertEquals(AppState.cachedBitmap.getWidth(), picture.getWidth());
        // Pixel (1, 1) lies in the white 10-pixel frame, and the centre keeps the red-adjusted
        // (255, 100, 50). Both checks use a wider tolerance of 8.
        assertColor(Color.WHITE, picture.getPixel(1, 1), 8); // the frame
        assertColor(Color.rgb(255, 100, 50), picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2), 8);
    }

    @Test
    public void leavingAsksFirstAndYesGoesHome() throws Exception {
        open();
        editor.getOnBackPressedDispatcher().onBackPressed();
        // The negative answer keeps the editor open and starts nothing.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(app).getNextStartedActivity());

        editor.getOnBackPressedDispatcher().onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // With CLEAR_TOP the existing home activity is brought back, and the activities above it
        // are cleared, instead of a new home being stacked.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void theToolChosenOnHomeOpensWithThePhoto() throws Exception {
        // Set before opening, as home's tool buttons do, so the editor starts with the text dialog
        // already showing.
        AppState.editMode = "text";
        open();
        assertTrue(dialog().isShowing());
        assertNotNull(dialog().findViewById(R.id.editStickerText));
    }

    @Test
    public void aSecondTapWithinASecondIsDropped() throws Exception {
        open();
        tap(row(editor.binding.toolList, 1));
        // A click without the 1.1 s wait falls inside the one-second window and is dropped, so the
        // filters panel stays showing.
        row(editor.binding.toolList, 2).performClick();
        assertEquals(View.VISIBLE, editor.binding.panelFilters.getVisibility());
        assertEquals(View.GONE, editor.binding.panelTools.getVisibility());
    }

    @Test
    public void aPhotoThatCannotBeReadClosesTheEditor() {
        // A file URI to a path that does not exist. The editor must finish during setup.
        Intent intent = new Intent(app, ImageEditActivity.class).putExtra("image_uri", "file:///no/such/photo.png");
        ImageEditActivity broken = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        assertTrue(broken.isFinishing());
    }
}
