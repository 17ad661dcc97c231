/*
 * Blends a second bitmap over a copy of the source with a Porter-Duff mode; the three subclasses
 * only fix the mode and the name. setSecond must be called before apply for the picture to change;
 * with no second picture, apply returns a plain mutable copy.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Two-picture filter: the second picture, stretched over the first, is drawn onto it with a
 * Porter-Duff blend mode. Level 0.5 and above blends fully; below it the second picture fades.
 */
public class BlendFilter extends ImageFilter {
    public final PorterDuff.Mode blendMode;
    public Bitmap second;

    public BlendFilter(String name, PorterDuff.Mode blendMode) {
        super(name);
        this.blendMode = blendMode;
    }

    public void setSecond(Bitmap second) {
        this.second = second;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        if (second != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setXfermode(new PorterDuffXfermode(blendMode));
            // Alpha is 255 times twice the level, capped at 255: level 0.25 gives 128, and level 0
            // hides the second picture.
            paint.setAlpha(Math.round(255 * Math.min(1f, level * 2f)));
            // A null source rect takes all of the second picture, and the destination rect
            // stretches it to the output size whatever its own size.
            new Canvas(out).drawBitmap(second, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        }
        return out;
    }

    /** Screen: lightens by the second picture. */
    public static final class Screen extends BlendFilter {
        public Screen() {
            super("Screen", PorterDuff.Mode.SCREEN);
        }
    }

    /** Multiply: darkens by the second picture. */
    public static final class Multiply extends BlendFilter {
        public Multiply() {
            super("Multiply", PorterDuff.Mode.MULTIPLY);
        }
    }

    /** Overlay: raises the contrast with the second picture. */
    public static final class Overlay extends BlendFilter {
        public Overlay() {
            super("Overlay", PorterDuff.Mode.OVERLAY);
        }
    }
}
