/*
 * Static fields through which screens pass the picked photos, the current image and the screen it
 * came from, plus a shared tap debounce and two image helpers. Everything here lives as long as
 * the process and is seen by every screen, so a value left by one screen stays until another
 * overwrites it.
 */
package app.decor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** State handed between screens. */
public final class AppState {
    /** The log tag of the app's screens. */
    public static final String TAG = "PhotoEditor";

    /** Photos picked for a collage, as content-URI strings. */
    public static final ArrayList selectedImages = new ArrayList();

    /** The image the viewer (ShowImageActivity) shows next. */
    public static Uri imageUri;

    /** Path of the image currently worked on. */
    public static String imagePath;

    /** The screen that handed the image over. */
    public static String tag;
    /** The option last chosen in a selection screen. */
    public static String lastSelection = "";
    /** elapsedRealtime of the last accepted tap, for the one-second debounce. */
    public static long lastClickTime;
    /** Raised while a purchase started from the paywall is under way. */
    public static boolean purchasePending;
    /** A picture handed to the viewer as a bitmap (the editor's result). */
    public static Bitmap cachedBitmap;
    /** The default of a setting read at the app-open check. */
    public static String defaultValue = "";
    /** Ads are switched off for this run: no app-open ad. */
    public static boolean adFree;

    /** The tool chosen on the home screen, which the photo editor opens with. */
    public static String editMode;

    private AppState() {
    }

    /** The one-second debounce of taps: true, and the tap is counted, when the last was earlier. */
    public static boolean canProceed() {
        long now = SystemClock.elapsedRealtime();
        // Example: with the last accepted tap at 5000 ms, a tap at 5600 gives 600 and is refused;
        // a tap at 6000 gives 1000 and is accepted.
        if (now - lastClickTime < 1000) {
            return false;
        }
        // Only accepted taps move the mark, so rapid tapping cannot keep pushing the window
        // forward.
        lastClickTime = now;
        return true;
    }

    /** bitmap scaled to width x height. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The true flag turns on bilinear filtering for smoother scaling.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Shows the photo at path (a file path or a content-URI string) in imageView. */
    public static void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * Same as canProceed and shares lastClickTime, so a tap accepted through any of the three
     * checks blocks the others for a second.
     */
    public static boolean isClickAllowed() {
        return canProceed();
    }

    public static boolean canClick() {
        return canProceed();
    }
}
