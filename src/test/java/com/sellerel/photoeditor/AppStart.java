/*
 * Walks the app's screens twice, starting from the launch intent and following each activity the
 * current one starts, with at most ten screens per launch. Each activity is set up, and then the
 * main looper is advanced one second at a time, for up to twenty seconds or until the activity
 * starts another one. Two PNG files are written per screen: one two seconds in and one when the
 * wait ends. The media store provider and the image server are set up before any screen opens.
 */
package com.sellerel.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start: launches the manifest's launcher activity, lets the main looper run
 * through the app's own delays, starts each activity the app asks for, and saves a PNG of each
 * screen under target/screens/. Run: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = MediaHost.Scanner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // install has to run before any screen opens, so that the media store provider is
        // registered by then.
        MediaHost.install();
        // the image API's stand-in, on this machine
        imageapi.ImageApiServer.start(app);
        File screens = new File("target/screens");
        screens.mkdirs();
        // A fresh install's launch, then a returning user's.
        for (int launch = 1; launch <= 2; launch++) {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The cap of ten stops screens that keep starting each other from looping forever, and
            // a null intent ends the chain early.
            for (int started = 0; intent != null && started < 10; started++) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println(type.getSimpleName());
                // Names take the form launch-index-class, so the second screen of the first launch
                // gets "1-1-" followed by its class name, and the files from the two launches
                // never overwrite each other.
                String name = launch + "-" + started + "-" + type.getSimpleName();
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // intent is cleared here so the wait loop below can tell when this activity has
                // started a new one.
                intent = null;
                // The app's own delays (the splash waits up to 15 s) run on the main looper.
                for (int second = 0; second < 20 && intent == null; second++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                    // At second == 1 the looper has been idled twice, so the first picture shows
                    // the screen two seconds after setup.
                    if (second == 1) {
                        save(activity, new File(screens, name + ".png"));
                    }
                    // getNextStartedActivity returns null when nothing was started, which keeps
                    // the wait going.
                    intent = shadowOf(app).getNextStartedActivity();
                }
                // The screen as it was left (a screen that waits for the user shows its final state).
                save(activity, new File(screens, name + "-last.png"));
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps the bitmap at least 1 by 1, because createBitmap rejects a zero
        // width or height, which a window that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not affect the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
