/*
 * Robolectric test of the collage filter screen. The screen receives a plain 60 by 60 picture
 * through the static collageBitmap and is then built. The test applies the second filter row and
 * checks that the picture turns grey. It returns to the original and back, saves, and reads the
 * saved image back through the content resolver. It then picks the viewer from the dialog. Taps,
 * settling and list rows come from CollageActivityTest's helpers. Before each test, setUp resets
 * the shared click guard and calls MediaHost.install().
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import app.decor.AppState;

import com.sellerel.photoeditor.MediaHost;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The collage's filter screen: pick a filter, back to the original, filter again and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FilterCollageActivityTest {
    @Before
    public void setUp() {
        AppState.lastClickTime = 0;
        MediaHost.install();
    }

    /**
     * The method throws ClassCastException if the image view holds anything other than a
     * BitmapDrawable. Any pixel works because the picture is one colour; (5, 5) is used.
     */
    static int shown(FilterCollageActivity activity) {
        return ((BitmapDrawable) activity.binding.imgCollage.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void filterThenSaveTheFilteredCollage() throws Exception {
        Bitmap collage = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        collage.eraseColor(Color.rgb(200, 40, 40));
        // In this test the picture reaches the screen only through this static field, so it is set
        // before the activity is built.
        FilterCollageActivity.collageBitmap = collage;
        FilterCollageActivity activity = Robolectric.buildActivity(FilterCollageActivity.class).setup().get();
        CollageActivityTest.settle();
        assertEquals(Color.rgb(200, 40, 40), shown(activity));

        // Mono: the picture turns grey.
        CollageActivityTest.click(CollageActivityTest.row(activity.binding.filterRecycler, 1));
        CollageActivityTest.settle();
        int grey = shown(activity);
        // A grey pixel has equal red, green and blue channels; the exact level is whatever the
        // filter produces.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        CollageActivityTest.screenshot(activity, "filter-1-mono");

        // Original, then Mono again, then save: the gallery gets the grey picture.
        CollageActivityTest.click(activity.binding.originalItem);
        assertEquals(Color.rgb(200, 40, 40), shown(activity));
        CollageActivityTest.click(CollageActivityTest.row(activity.binding.filterRecycler, 1));
        CollageActivityTest.settle();
        CollageActivityTest.click(activity.binding.saveButton);
        Bitmap saved;
        // The saved picture must keep the 60-pixel width. Its red and blue channels must be within
        // 3 of the grey shown on screen.
        try (InputStream in = activity.getContentResolver().openInputStream(activity.resultUri)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(60, saved.getWidth());
        assertEquals(Color.red(grey), Color.red(saved.getPixel(30, 30)), 3);
        assertEquals(Color.red(grey), Color.blue(saved.getPixel(30, 30)), 3);

        // Then the viewer, with the saved picture.
        CollageActivityTest.choose(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.resultUri, AppState.imageUri);
        assertEquals("content://media/external/images/media/1", activity.resultUri.toString());
    }
}
