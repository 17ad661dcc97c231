/*
 * End-to-end tests of the cartoon style flow, with ImageApiServer started before each test. The
 * first test picks style 3, watches a rewarded ad through the access dialog, chooses a gallery
 * photo, and checks the ids that ApplyEffectActivity receives and the colours of the returned
 * bitmap, then saves the result and opens the viewer. The second test checks that a camera photo
 * still reaches ApplyEffectActivity with the chosen style after the screen is recreated. The third
 * test sends a file that holds no image and expects the error alert, whose neutral button closes
 * the screen.
 */
package com.sellerel.photoeditor.activity;

import static com.sellerel.photoeditor.activity.EffectsTestSupport.photo;
import static com.sellerel.photoeditor.activity.EffectsTestSupport.screenshot;
import static com.sellerel.photoeditor.activity.EffectsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import app.decor.AppState;
import com.sellerel.photoeditor.R;
import imageapi.ImageApiServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

/** A free user gives a photo a cartoon style, against the local image server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CartoonEffectTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // The server is started before every test, so each test finds it running whatever order
        // the tests run in.
        ImageApiServer.start(app);
    }

    /** Left half warm, right half cool. */
    private static Bitmap twoColours() {
        // A 16 by 16 bitmap split at x = 8: columns 0 to 7 get rgb(200, 60, 40) and columns 8 to
        // 15 get rgb(40, 80, 200), so the left half is red-heavy and the right half blue-heavy.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                bitmap.setPixel(x, y, x < 8 ? Color.rgb(200, 60, 40) : Color.rgb(40, 80, 200));
            }
        }
        return bitmap;
    }

    @Test
    public void styleFromTheGalleryIsAppliedSavedAndViewed() throws Exception {
        Intent fromHome = new Intent(app, CartoonFiltersActivity.class).putExtra("from", "home");
        CartoonFiltersActivity filters = Robolectric.buildActivity(CartoonFiltersActivity.class, fromHome).setup().get();
        // Idling lets the style list bind its items, so that findViewHolderForAdapterPosition(3)
        // below is not null.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(filters, "effects-1-cartoon-styles");

        // style 3, then the access dialog's rewarded ad, then the gallery
        filters.filterList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_filter_preview).performClick();
        // Item 0 of the access dialog starts the rewarded ad; after the ad, item 1 of the next
        // dialog opens the gallery chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // the rewarded ad runs to its end (shown, reward, dismissed)
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(filters).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Uri photo = photo(app.getCacheDir(), "photo.png", twoColours());
        // Delivering RESULT_OK with the photo's uri as its data is what makes the screen start
        // ApplyEffectActivity.
        shadowOf(filters).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplyEffectActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<String> ids = next.getStringArrayListExtra("ids");
        // Style 3 leads to these two ids, and the second test expects the same pair for the same
        // style.
        assertEquals(java.util.Arrays.asList("1978", "7088"), ids);
        ApplyEffectActivity effect = Robolectric.buildActivity(ApplyEffectActivity.class, next).setup().get();
        // waitFor polls until the server's answer has been turned into resultBitmap.
        waitFor(() -> effect.resultBitmap != null);
        screenshot(effect, "effects-2-cartoon-result");

        // made from the photo: same size, warm left and cool right, yet not the photo's colours
        Bitmap result = effect.resultBitmap;
        assertEquals(16, result.getWidth());
        // Pixels (2, 8) and (13, 8) sit well inside the left and right halves, away from the
        // colour edge at x = 8.
        int left = result.getPixel(2, 8);
        int right = result.getPixel(13, 8);
        assertTrue(Color.red(left) > Color.blue(left));
        assertTrue(Color.blue(right) > Color.red(right));
        // A left pixel that differs from the input colour shows the image was changed rather than
        // sent back unaltered.
        assertNotEquals(Color.rgb(200, 60, 40), left);

        effect.saveButton.performClick();
        // Two seconds of looper time let the save run and the dialog that follows it appear.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // The first insert made through the content resolver must carry image/png as its MIME
        // type.
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // Item 1 of the dialog shown after saving opens the viewer, and AppState.imageUri must
        // then hold the saved uri.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Uri.parse(effect.savedImage), AppState.imageUri);
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedOpensInTheChosenStyle() throws Exception {
        // The camera permission is granted up front, so the capture intent goes out without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent fromHome = new Intent(app, CartoonFiltersActivity.class).putExtra("from", "home");
        ActivityController<CartoonFiltersActivity> controller = Robolectric.buildActivity(CartoonFiltersActivity.class, fromHome).setup();
        CartoonFiltersActivity filters = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        filters.filterList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_filter_preview).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // In the second dialog, item 0, where the first test chose item 1, sends a capture intent
        // instead of opening the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent capture = shadowOf(filters).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // the camera app writes the photo while the system recreates the screen
        File taken = filters.cameraPhotoFile;
        try (FileOutputStream out = new FileOutputStream(taken)) {
            twoColours().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Earlier started activities are dropped, so the next read sees only what the recreated
        // screen starts.
        shadowOf(app).clearNextStartedActivities();
        // recreate destroys and rebuilds the activity, so the chosen style and the photo path can
        // only reach the new instance through saved state.
        CartoonFiltersActivity recreated = controller.recreate().get();
        // The result arrives with request code 104 and no data, so the recreated screen has to
        // find the photo through the path it kept.
        recreated.onActivityResult(104, Activity.RESULT_OK, null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplyEffectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(taken.getAbsolutePath(), next.getStringExtra("path"));
        assertEquals(java.util.Arrays.asList("1978", "7088"), next.getStringArrayListExtra("ids"));
    }

    @Test
    public void serverErrorShowsTheAlertAndGoesBack() throws Exception {
        // The name ends in .png, but the file holds plain text bytes.
        File notAPhoto = new File(app.getCacheDir(), "notes.png");
        try (FileOutputStream out = new FileOutputStream(notAPhoto)) {
            out.write("not a picture".getBytes());
        }
        ArrayList<String> ids = new ArrayList<>(java.util.Arrays.asList("6632", "3690"));
        // The screen is started directly, with the extras the filters screen would send and a file
        // uri as the path.
        Intent intent = new Intent(app, ApplyEffectActivity.class).putExtra("path", Uri.fromFile(notAPhoto).toString())
                .putExtra("from", "home").putExtra("ids", ids).putExtra("via", "trendingFraghome");
        ApplyEffectActivity effect = Robolectric.buildActivity(ApplyEffectActivity.class, intent).setup().get();

        // The wait ends only when the latest alert has a message, so a dialog without one does not
        // satisfy it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.msg_some_thing_went_wrong), shadowOf(alert).getMessage().toString());
        // The neutral button dismisses the alert; idling afterwards lets the screen go on to
        // finish.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(effect.isFinishing());
    }
}
