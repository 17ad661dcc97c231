/*
 * Robolectric tests for the in-app photo picker and for the system-picker path to the collage.
 * setUp writes twelve PNGs to external storage: eleven blue ones in DCIM/Camera and one red one in
 * Download, each registered with MediaHost. The first test checks the two albums, opens Camera,
 * and picks all eleven photos, of which only ten are kept. It deletes one from the selection
 * strip, confirms, and follows CollageActivity's result on to MainActivity. The second test feeds
 * SelectImagesForCollage a two-item ClipData and checks the collage intent keeps both items in
 * order.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AlbumViewHolder;
import app.decor.AppState;
import app.dialog.GalleryAlbumImageFragment;

import com.sellerel.photoeditor.MediaHost;
import com.sellerel.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The in-app picker: albums, an album's photos, at most 10 picked, delete, and on to the collage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SelectImageActivityTest {
    @Before
    public void setUp() throws Exception {
        // Clears a static click time that an earlier test in the same JVM may have left, before
        // any click here.
        AppState.lastClickTime = 0;
        MediaHost.install();
        File root = Environment.getExternalStorageDirectory();
        // Indexes 0 to 10 go to DCIM/Camera and index 11 goes to Download, which gives the album
        // counts (11) and (1) checked later.
        for (int i = 0; i < 12; i++) {
            File dir = new File(root, i < 11 ? "DCIM/Camera" : "Download");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // Blue versus red lets each album's thumbnail prove it came from its own folder.
            bitmap.eraseColor(i < 11 ? Color.BLUE : Color.RED);
            File file = new File(dir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Registers each written file so that the picker's album query can find it.
            MediaHost.add(RuntimeEnvironment.getApplication(), file, null);
        }
    }

    @Test
    public void pickAtMostTenDeleteOneAndMakeTheCollage() throws Exception {
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class).setup().get();
        // Settling, clicking, row lookup and screenshots reuse CollageActivityTest's static
        // helpers.
        CollageActivityTest.settle();
        RecyclerView albums = activity.findViewById(R.id.recyclerView);
        assertEquals(2, albums.getAdapter().getItemCount());
        CollageActivityTest.settle();
        CollageActivityTest.screenshot(activity, "picker-1-albums");
        // Each album is a folder: its name, its count and its first photo.
        int camera = -1;
        for (int i = 0; i < 2; i++) {
            AlbumViewHolder album = (AlbumViewHolder) albums.findViewHolderForAdapterPosition(i);
            boolean isCamera = "Camera".equals(album.title.getText().toString());
            camera = isCamera ? i : camera;
            assertEquals(isCamera ? "Camera" : "Download", album.title.getText().toString());
            assertEquals(isCamera ? "(11)" : "(1)", album.count.getText().toString());
            Bitmap first = ((BitmapDrawable) album.thumbnail.getDrawable()).getBitmap();
            // Samples the centre pixel, because every photo in an album is one solid colour even
            // after scaling to a thumbnail.
            assertEquals(isCamera ? Color.BLUE : Color.RED, first.getPixel(first.getWidth() / 2, first.getHeight() / 2));
        }

        CollageActivityTest.click(CollageActivityTest.row(albums, camera));
        CollageActivityTest.settle();
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(11, grid.getAdapter().getCount());
        for (int i = 0; i < 11; i++) {
            // Clicks all eleven grid cells, passing each position as its id. The eleventh is
            // refused because the cap is ten.
            grid.performItemClick(null, i, i);
        }
        assertEquals(10, activity.selectedPhotos.size());
        // The refusal shows a toast formatted with the limit 10, and the counter reads (10).
        assertEquals(activity.getString(R.string.photos_warning_lbl, 10), ShadowToast.getTextOfLatestToast());
        TextView count = activity.findViewById(R.id.textImgcount);
        assertEquals("(10)", count.getText().toString());
        CollageActivityTest.settle();
        CollageActivityTest.screenshot(activity, "picker-2-photos");

        RecyclerView strip = activity.findViewById(R.id.selectedPhotoRecycler);
        // The first selected photo is remembered before its strip row is deleted, so the test can
        // later check it is absent from the collage list.
        String deleted = activity.selectedPhotos.get(0).toString();
        CollageActivityTest.click(CollageActivityTest.row(strip, 0).findViewById(R.id.deleteView));
        // Deleting from the strip lowers the counter from 10 to 9.
        assertEquals("(9)", count.getText().toString());

        CollageActivityTest.click(activity.findViewById(R.id.selectDone));
        // The collage is started for a result, which is what lets the picker react when it
        // returns.
        Intent collage = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CollageActivity.class.getName(), collage.getComponent().getClassName());
        ArrayList<String> picked = collage.getStringArrayListExtra("selectedImages");
        assertEquals(9, picked.size());
        assertEquals(false, picked.contains(deleted));
        for (String path : picked) {
            // Every picked path is a .png inside DCIM/Camera, since only that album was opened.
            assertTrue(path, path.endsWith(".png") && new File(path).getParent().endsWith("DCIM/Camera"));
        }
        // imagesinTemplate matches the number of photos handed over, 9 here.
        assertEquals(9, collage.getIntExtra("imagesinTemplate", 0));

        // The collage made, the picker goes on to the slideshow.
        shadowOf(activity).receiveResult(collage, Activity.RESULT_OK, new Intent());
        // An RESULT_OK answer from the collage makes the picker start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemPickerPhotosGoToTheCollage() {
        SelectImagesForCollage activity = Robolectric.buildActivity(SelectImagesForCollage.class).setup().get();
        // The activity launches the system picker by itself during setup, so the test only has to
        // answer it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        // Two picker Uris are put into ClipData, "a" first and "b" added second. Index 1 of the
        // collage list must therefore be "b", and imageCount must be 2.
        android.content.ClipData clip = android.content.ClipData.newRawUri(null, Uri.parse("content://media/picker/0/a"));
        clip.addItem(new android.content.ClipData.Item(Uri.parse("content://media/picker/0/b")));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        Intent collage = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals(2, collage.getIntExtra("imageCount", 0));
        assertEquals("content://media/picker/0/b", collage.getStringArrayListExtra("selectedImages").get(1));
    }
}
