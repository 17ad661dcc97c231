/*
 * Decodes in two passes: a bounds-only pass to learn the size, then a real decode with a
 * power-of-two sample size. Each pass opens the source afresh through open. Plain paths and file
 * uris are read directly; anything else goes through the static context's content resolver, so the
 * context must be set before content URIs load. Every failure ends as null, never an exception.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads collage photos, from a file path or a content-URI string (the home picker's), scaled down
 * so that neither side exceeds maxSize.
 */
public final class BitmapLoader {
    /** The context whose content resolver opens content URIs; the collage screen sets it. */
    public static Context context;
    /**
     * The longest side allowed after sampling. Because it is public and static, a change affects
     * every later load.
     */
    public static int maxSize = 1600;

    private BitmapLoader() {
    }

    /** The photo at path, or null when it can't be read. */
    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        // An unreadable or non-image source leaves the reported size not positive, so null is
        // returned without a second open.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles until the longest side divided by it fits. Example: 4000 x 3000
        // with maxSize 1600 tries 4000, then 2000, then 1000, so inSampleSize is 4 and the bitmap
        // is about 1000 x 750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        // The result is mutable, so callers can draw on it or change it.
        options.inMutable = true;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = open(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static InputStream open(String path) throws IOException {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        // No scheme means a plain path, used as given; a file uri is opened by its path part. Note
        // that && binds tighter than ||.
        if (scheme == null || "file".equals(scheme) && uri.getPath() != null) {
            return new FileInputStream(scheme == null ? path : uri.getPath());
        }
        if (context == null) {
            throw new IOException("no context to open " + path);
        }
        // openInputStream can also throw, for example SecurityException or FileNotFoundException.
        // decode catches those and returns null.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + path);
        }
        return in;
    }
}
