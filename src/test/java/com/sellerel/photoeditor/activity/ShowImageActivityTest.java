/*
 * Checks ShowImageActivity with native graphics, so bitmaps really compress and decode, and with
 * MediaHost's Scanner shadow applied through @Config. Before each test, setUp installs MediaHost
 * and clears the two static AppState slots; a URI or bitmap left over from one case would
 * otherwise be shown by the next viewer. The view helper points any intent at the viewer, adds the
 * "from" extra and runs setup. Share targets are faked by registering a ResolveInfo only for a
 * package-specific ACTION_SEND image intent, so the other target resolves to nothing.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import app.imagecapture.MediaHelper;
import com.sellerel.photoeditor.MediaHost;
import com.sellerel.photoeditor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The image viewer: shows the picture its caller hands over and shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaHost.Scanner.class)
public class ShowImageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MediaHost.install();
        AppState.imageUri = null;
        AppState.cachedBitmap = null;
    }

    private static Bitmap picture() {
        // A 4 x 4 picture, so an intrinsic width of 4 read back from the viewer shows the image
        // actually came from the given source.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        return bitmap;
    }

    private ShowImageActivity view(Intent intent) {
        // setClass overrides whatever component the caller's intent had, so tests pass a bare
        // Intent carrying only the slot under test.
        intent.setClass(app, ShowImageActivity.class).putExtra("from", "test");
        return Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
    }

    private static void tap(int id, ShowImageActivity viewer) {
        // The one-second advance lets the viewer's delayed work finish before the click. The final
        // idle then runs what the click queued, such as the confirmation dialog read by the
        // caller.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        viewer.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePictureHandedThroughEachSlot() throws Exception {
        // A saver's content uri in AppState.imageUri (cameras, collage, effects, my creations)
        String saved = MediaHelper.saveBitmapToGallery(app, picture());
        // First slot: the content uri string returned by saveBitmapToGallery, which the viewer
        // keeps verbatim as imagePath.
        AppState.imageUri = Uri.parse(saved);
        ShowImageActivity viewer = view(new Intent());
        assertEquals(saved, viewer.imagePath);
        assertEquals(4, viewer.imageView.getDrawable().getIntrinsicWidth());

        // A file path in the "image_uri" extra (Nikon camera)
        File file = new File(app.getExternalFilesDir(null), "extra.png");
        // Second slot: a PNG written to the app's external files directory, whose path arrives in
        // the "image_uri" extra.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        viewer = view(new Intent().putExtra("image_uri", file.getPath()));
        assertEquals(file.getPath(), viewer.imagePath);
        assertEquals(4, viewer.imageView.getDrawable().getIntrinsicWidth());

        // A bitmap in AppState.cachedBitmap (the editor), taken once
        Bitmap bitmap = picture();
        // Third slot: the viewer shows this exact Bitmap instance rather than a decoded copy, and
        // empties AppState.cachedBitmap so the bitmap is used once.
        AppState.cachedBitmap = bitmap;
        viewer = view(new Intent());
        assertSame(bitmap, ((BitmapDrawable) viewer.imageView.getDrawable()).getBitmap());
        assertNull(AppState.cachedBitmap);
    }

    @Test
    public void sharesToAnInstalledAppAfterConfirmingAndSaysWhenOneIsMissing() {
        // WhatsApp is installed and takes pictures; Instagram is not installed.
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ShareActivity";
        // The resolve info matches only an intent with this package and image type; a lookup for
        // the second target's package finds nothing.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*").setPackage("com.whatsapp"), whatsapp);
        AppState.imageUri = Uri.parse(MediaHelper.saveBitmapToGallery(app, picture()));
        ShowImageActivity viewer = view(new Intent());

        tap(R.id.viewer_whatsapp, viewer);
        // Sharing waits for the positive button of the dialog held by DialogManager. The started
        // ACTION_SEND then carries AppState.imageUri as EXTRA_STREAM.
        DialogManager.getInstance().dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shared = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals(AppState.imageUri, shared.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(R.id.viewer_instagram, viewer);
        DialogManager.getInstance().dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For the target without resolve info, nothing is started and a toast names the missing
        // app instead.
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
    }
}
