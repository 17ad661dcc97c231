/*
 * One end-to-end Robolectric test cuts the background out of a photo, as a free user, against
 * ImageApiServer running locally. It builds a 20x20 picture and opens RemoveBackgroundActivity. It
 * chooses the second option of the source dialog and answers the picker it starts with that
 * photo's Uri. It then takes the rewarded-ad option of the access dialog and waits for
 * resultBitmap. The result must be transparent in the corners and keep the square's exact colour.
 * Saving must then open ShowImageActivity with AppState.imageUri set to the saved path.
 */
package com.sellerel.photoeditor.activity;

import static com.sellerel.photoeditor.activity.EffectsTestSupport.photo;
import static com.sellerel.photoeditor.activity.EffectsTestSupport.screenshot;
import static com.sellerel.photoeditor.activity.EffectsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import app.decor.AppState;
import imageapi.ImageApiServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** A free user cuts the background out of a photo, against the local image server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class RemoveBackgroundActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void backgroundIsCutOutSavedAndViewed() throws Exception {
        // The server is started before the screen is built, so the removal request made later has
        // somewhere to go.
        ImageApiServer.start(app);
        // a green square on a near-white background
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 20; x++) {
                // The square covers x and y from 6 to 13, an 8x8 block. (10,10) falls inside it,
                // while (0,0) and (19,19) are background.
                boolean square = x >= 6 && x < 14 && y >= 6 && y < 14;
                // The background's blue channel varies with x % 3, giving 240, 241 or 242, so the
                // background is near-white but not one flat colour. For example, x=4 gives 241.
                picture.setPixel(x, y, square ? Color.rgb(30, 160, 60) : Color.rgb(245, 245, 240 + (x % 3)));
            }
        }
        RemoveBackgroundActivity screen = Robolectric.buildActivity(RemoveBackgroundActivity.class,
                new Intent(app, RemoveBackgroundActivity.class)).setup().get();

        screen.removeButton.performClick();
        // Item 1 of the source dialog starts a picker for a result. The test takes that intent and
        // answers it itself.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Writes the bitmap as portrait.png in the cache directory and returns a Uri the activity
        // can read.
        Uri photo = photo(app.getCacheDir(), "portrait.png", picture);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        // the access dialog: watch the rewarded ad
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The cut-out arrives asynchronously, so the test waits until resultBitmap is set before
        // screenshotting and asserting.
        waitFor(() -> screen.resultBitmap != null);
        screenshot(screen, "effects-3-background-removed");

        Bitmap result = screen.resultBitmap;
        // Both background corners must have alpha 0, while the centre of the square keeps
        // rgb(30,160,60) with nothing lost.
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(0, Color.alpha(result.getPixel(19, 19)));
        assertEquals(Color.rgb(30, 160, 60), result.getPixel(10, 10));

        screen.saveButton.performClick();
        // Idles seven seconds of main-looper time so the delayed steps of the save can run before
        // the viewer intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Uri.parse(screen.savedImagePath), AppState.imageUri);
    }
}
