/*
 * Helpers shared by the effects tests. photo writes a bitmap as a PNG file and returns its file
 * URI. waitFor alternates looper time and real sleep until a condition holds or the rounds run
 * out, then asserts the condition. screenshot saves the decor view as a PNG. The class has only
 * static members, so its constructor is private.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the effects tests: photos made in code, waiting for the server, screenshots. */
final class EffectsTestSupport {
    private EffectsTestSupport() {
    }

    /** A PNG file of the bitmap; its file uri. */
    static Uri photo(File dir, String name, Bitmap bitmap) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Runs the main looper (the replies of the local server arrive there) until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop makes at most 300 rounds, each of 100 ms looper time and 20 ms sleep, so about
        // 30 s of looper time and 6 s of wall time before the final assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Both sides are clamped to at least 1 because createBitmap throws on a zero size, which
        // happens if the root has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File screens = new File("target/screens");
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
