/*
 * Builds a colour-filtered copy of a bitmap on a background thread and shows it in an ImageView.
 * The caller starts it with three Float scales: red, green, then blue. doInBackground draws
 * originalBitmap into a new bitmap of the same size, through a saturation matrix followed by a
 * per-channel scale. onPostExecute then puts the result into imgMain on the UI thread. The
 * constructor used picks which activity's static saturation is captured. The no-argument
 * constructor sets neither originalBitmap nor imgMain, so both must be assigned before execute, or
 * the run throws UninitializedPropertyAccessException.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.widget.ImageView;


import com.sellerel.photoeditor.activity.FilterCollageActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ColorFilterTask extends AsyncTask<Float, Object, Object> {

    /**
     * Is 0 from the no-argument constructor and 1 from the two-argument one. Both branches below
     * do the same drawing; only the captured saturation differs.
     */
    public final int mode;
    /**
     * The source is only read: the filtered result always goes into a newly created bitmap.
     */
    public Bitmap originalBitmap;
    public ImageView imgMain;
    /** The saturation of the filter this task draws, taken when the task is built. */
    public final float saturation;

    // Mode 0 applies FilterCollageActivity's saturation
    public ColorFilterTask() {
        super();
        this.mode = 0;
        // Read once here, so later writes to FilterCollageActivity.saturation do not affect this
        // task.
        this.saturation = FilterCollageActivity.saturation;
    }

    // Mode 1 applies ImageEditActivity's saturation
    public ColorFilterTask(Bitmap originalBitmap, ImageView imgMain) {
        super();
        this.mode = 1;
        this.saturation = ImageEditActivity.saturation;
        // A null imgMain throws NullPointerException here. A null originalBitmap is accepted and
        // fails only when the task runs.
        Intrinsics.checkNotNullParameter(imgMain, "imgMain");
        this.originalBitmap = originalBitmap;
        this.imgMain = imgMain;
    }

    /**
     * Saturation is the one the task was built with: list rows bound later overwrite the static
     * before a background run would read it.
     */
    @Override
    public final Object doInBackground(Float[] params) {
        Bitmap createBitmap;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(params, "params");
                // params needs at least three entries. Fewer throws
                // ArrayIndexOutOfBoundsException, and a null entry fails at checkNotNull below.
                Float red = params[0];
                Float green = params[1];
                Float blue = params[2];
                Bitmap bitmap2 = this.originalBitmap;
                if (bitmap2 != null) {
                    // The output is the same size as the source; ARGB_8888 keeps alpha and 8 bits
                    // per channel.
                    createBitmap = Bitmap.createBitmap(bitmap2.getWidth(),
                            bitmap2.getHeight(),
                            Bitmap.Config.ARGB_8888);

                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          \u2026g.ARGB_8888\n            )");
                    Canvas canvas = new Canvas(createBitmap);
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(this.saturation);
                    ColorMatrix colorMatrix2 = new ColorMatrix();
                    Intrinsics.checkNotNull(red);
                    float redScale = red;
                    Intrinsics.checkNotNull(green);
                    float greenScale = green;
                    Intrinsics.checkNotNull(blue);
                    // An alpha scale of 1.0 leaves transparency as it was.
                    colorMatrix2.setScale(redScale, greenScale, blue, 1.0f);
                    // postConcat applies colorMatrix2 after colorMatrix, so saturation comes first
                    // and then the channel scale. Example: saturation 0 turns a pixel to grey
                    // level L in every channel, and scales (1.2, 1.0, 0.8) then give (1.2L, L,
                    // 0.8L), with results pinned to 0..255.
                    colorMatrix.postConcat(colorMatrix2);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    Bitmap bitmap = this.originalBitmap;
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                        return createBitmap;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("originalBitmap");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("originalBitmap");
                }
                // Never reached, since both paths above throw first.
                throw null;
            }
            // These are the same steps as mode 0; the mode only decided where saturation was read
            // from.
            default: {
                Intrinsics.checkNotNullParameter(params, "params");
                Float red = params[0];
                Float green = params[1];
                Float blue = params[2];
                Bitmap bitmap = this.originalBitmap;
                if (bitmap != null) {
                    createBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                            bitmap.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          \u2026g.ARGB_8888\n            )");
                    Canvas canvas = new Canvas(createBitmap);
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(this.saturation);
                    ColorMatrix colorMatrix2 = new ColorMatrix();
                    Intrinsics.checkNotNull(red);
                    float redScale = red;
                    Intrinsics.checkNotNull(green);
                    float greenScale = green;
                    Intrinsics.checkNotNull(blue);
                    colorMatrix2.setScale(redScale,
                                          greenScale,
                                          blue,
                                           1.0f);
                    colorMatrix.postConcat(colorMatrix2);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    Bitmap bitmap3 = this.originalBitmap;
                    if (bitmap3 != null) {
                        canvas.drawBitmap(bitmap3, 0.0f, 0.0f, paint);
                        return createBitmap;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("originalBitmap");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("originalBitmap");
                }
                throw null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs on the UI thread with the bitmap that doInBackground returned.
        Bitmap bitmap = (Bitmap) result;
        switch (this.mode) {
            case 0: {
                super.onPostExecute(bitmap);
                ImageView imageView = this.imgMain;
                // imgMain must be set by now. The mode 0 constructor never assigns it, so without
                // a later assignment this throws.
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imgMain");
                    throw null;
                }
            }
            default: {
                super.onPostExecute(bitmap);
                ImageView imageView = this.imgMain;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imgMain");
                    throw null;
                }
            }
        }
    }
}
