/*
 * Runs one of two background jobs, chosen by mode, and casts target to the type that job expects.
 * Mode 0 halves an input bitmap and crops it to the current image's size when that image is not
 * square. It stores the result in ImageEditActivity.blendBitmap, and on the UI thread it applies
 * the selected filter to the current bitmap and shows it. Any other mode waits briefly on a value,
 * builds an https query URL from the request fields, and returns a string that the UI thread loads
 * into the target's WebView.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import app.databinding.ImageEditBinding;
import app.decor.AppState;
import app.messaging.ClipDataLegacy;
import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.FB;
import com.google.android.gms.internal.ads.G3_2;
import com.google.android.gms.internal.ads.H3_2;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.w6_2;
import com.sellerel.photoeditor.activity.ImageEditActivity;

import java.io.ByteArrayOutputStream;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;

/**
 * As with any AsyncTask, an instance can execute once. The params and result types differ by mode,
 * so the class uses raw types and casts inside each branch.
 */
public final class BackgroundLoadTask extends AsyncTask {
    /**
     * Selects the branch in both doInBackground and onPostExecute: 0 is the bitmap job and every
     * other value is the URL job.
     */
    public final int mode;
    /**
     * Must be an ImageEditActivity for mode 0 and an i2.h_2 otherwise; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    public BackgroundLoadTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                // Expects a Bitmap[] whose first element is the source; a null element fails at
                // checkNotNull.
                Bitmap[] bitmapArr = (Bitmap[]) params;
                Intrinsics.checkNotNullParameter(bitmapArr, "params");
                Bitmap source = bitmapArr[0];
                Intrinsics.checkNotNull(source);
                // Halves both sides with integer division, so a 1001×600 source becomes 500×300.
                Bitmap scaled = AppState.scaleBitmap(source, source.getWidth() / 2, source.getHeight() / 2);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream);
                ImageEditActivity.blendBitmap = scaled;
                ImageEditActivity imageEditActivity = (ImageEditActivity) target;
                // This is true whenever width and height differ, so only a square current image
                // skips the crop.
                if (imageEditActivity.getCurrentBitmap().getWidth() > imageEditActivity.getCurrentBitmap().getHeight() || imageEditActivity.getCurrentBitmap().getWidth() < imageEditActivity.getCurrentBitmap().getHeight()) {
                    // Center-crops and scales to exactly the current bitmap's size. The options
                    // value 2 is ThumbnailUtils.OPTIONS_RECYCLE_INPUT, so the half-size input may
                    // be recycled.
                    Bitmap bitmapExtractThumbnail = ThumbnailUtils.extractThumbnail(scaled, imageEditActivity.getCurrentBitmap().getWidth(), imageEditActivity.getCurrentBitmap().getHeight(), 2);
                    Intrinsics.checkNotNullExpressionValue(bitmapExtractThumbnail, "extractThumbnail(\n      …E_INPUT\n                )");
                    scaled = bitmapExtractThumbnail;
                }
                // Written again so the static field holds the cropped bitmap rather than the
                // uncropped one stored above; onPostExecute checks this field.
                ImageEditActivity.blendBitmap = scaled;
                Bitmap bitmap = ImageEditActivity.blendBitmap;
                if (bitmap != null) {
                    return bitmap;
                }
                // throwUninitializedPropertyAccessException always throws, so execution never
                // reaches the throw null below.
                Intrinsics.throwUninitializedPropertyAccessException("blend_bitmap");
                throw null;
            default:
                Void[] voidArr = (Void[]) params;
                i2.h_2 loader = (i2.h_2) target;
                try {
                    // Blocks the worker thread for at most 1000 ms. On interruption, failure or
                    // timeout the exception is only caught, and v keeps whatever it held before.
                    loader.v = (G3_2) loader.q.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    jk logger = Ac.a;
                }
                loader.getClass();
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) w6_2.d.p());
                g4.b_2 request = loader.s;
                // Three fixed parameters come from request fields s, q and u, in that order, ahead
                // of the map entries.
                builder.appendQueryParameter("query", (String) request.s);
                builder.appendQueryParameter("pubId", (String) request.q);
                builder.appendQueryParameter("mappver", (String) request.u);
                // TreeMap yields keys in ascending order, so the extra parameters come out sorted
                // by key. A key that repeats a fixed name is appended as a second parameter and
                // does not replace the first.
                TreeMap treeMap = (TreeMap) request.r;
                for (String key : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(key, (String) treeMap.get(key));
                }
                Uri uriBuild = builder.build();
                G3_2 signals = loader.v;
                // If the wait above never set v, the URI is used without this step.
                if (signals != null) {
                    try {
                        // Lets the checked exception be caught below
                        if (false) {
                            throw (H3_2) null;
                        }
                        Context context = loader.r;
                        // The result of G3_2.c replaces uriBuild; if it throws H3_2, the exception
                        // is caught and the URI built above is kept.
                        uriBuild = G3_2.c(uriBuild, signals.b.e(context));
                    } catch (H3_2 e) {
                        jk logger = Ac.a;
                    }
                }
                // The returned string is FB.k applied to loader.r(), "#" and the encoded query;
                // onPostExecute loads it.
                return FB.k(loader.r(), "#", uriBuild.getEncodedQuery());
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs on the UI thread after doInBackground. The mode decides how result is read.
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) result;
                super.onPostExecute(bitmap);
                ImageEditActivity imageEditActivity = (ImageEditActivity) this.target;
                // Built around the activity and seeded with the current bitmap, then given a
                // filter made from the class at selectedIndex.
                ClipDataLegacy clipDataLegacy = new ClipDataLegacy(imageEditActivity);
                clipDataLegacy.setImage(imageEditActivity.getCurrentBitmap());
                int index = imageEditActivity.selectedIndex;
                // selectedIndex must be a valid index into filterClasses, or this throws
                // ArrayIndexOutOfBoundsException.
                Class cls = imageEditActivity.filterClasses[index];
                // Reads the static blendBitmap, not result. Mode 0 stored that same bitmap there
                // before returning it.
                if (ImageEditActivity.blendBitmap != null) {
                    clipDataLegacy.setFilter(ImageEditActivity.createFilter(imageEditActivity, cls));
                    ImageEditBinding imageEditBinding = imageEditActivity.binding;
                    // A null binding means the layout was never bound; the method then throws
                    // instead of drawing.
                    if (imageEditBinding != null) {
                        imageEditBinding.mainImage.setImageBitmap(clipDataLegacy.getFilteredBitmap());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("blend_bitmap");
                throw null;
            default:
                // A null url, or a target whose WebView t is null, ends the call with nothing
                // loaded.
                String url = (String) result;
                WebView webView = ((i2.h_2) this.target).t;
                if (webView == null || url == null) {
                    return;
                }
                webView.loadUrl(url);
                return;
        }
    }
}
