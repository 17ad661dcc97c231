/*
 * Builds a ColorMatrix for one of eight adjustments from the level and draws the source through it
 * into a new bitmap. Brightness, contrast, saturation, hue and warmth are the identity at level
 * 0.5 and move one way below it and the other way above it. Sepia, grey and invert instead mix
 * from the identity at level 0 to the full effect at 0.5, and stay full above that.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * A filter made of one colour matrix whose strength follows the level: brightness, contrast,
 * saturation, sepia, grey, invert, hue and warmth.
 */
public final class AdjustFilter extends ImageFilter {
    public static final int BRIGHTNESS = 0;
    public static final int CONTRAST = 1;
    public static final int SATURATION = 2;
    public static final int SEPIA = 3;
    public static final int GRAY = 4;
    public static final int INVERT = 5;
    public static final int HUE = 6;
    public static final int WARMTH = 7;

    public final int kind;

    public AdjustFilter(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    /** The colour matrix at the current level. */
    public ColorMatrix matrix() {
        ColorMatrix m = new ColorMatrix();
        float t = level;
        switch (kind) {
            case BRIGHTNESS: {
                // Offset added to red, green and blue: level 0.5 gives 0, level 1 gives +128 and
                // level 0 gives -128.
                float o = (t - 0.5f) * 2f * 128f;
                m.set(new float[]{1, 0, 0, 0, o, 0, 1, 0, 0, o, 0, 0, 1, 0, o, 0, 0, 0, 1, 0});
                break;
            }
            case CONTRAST: {
                // Scales each channel around 128. At level 1, c is 2 and o is -128, so 100 becomes
                // 72 and 200 clamps to 255; at level 0 every channel becomes 128.
                float c = t * 2f;
                float o = 128f * (1f - c);
                m.set(new float[]{c, 0, 0, 0, o, 0, c, 0, 0, o, 0, 0, c, 0, o, 0, 0, 0, 1, 0});
                break;
            }
            case SATURATION:
                // A saturation of 1 at level 0.5 leaves colours alone; level 0 gives grey and
                // level 1 doubles saturation.
                m.setSaturation(t * 2f);
                break;
            case SEPIA:
                m.set(mix(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}, t * 2f));
                break;
            case GRAY: {
                ColorMatrix gray = new ColorMatrix();
                gray.setSaturation(0f);
                m.set(mix(gray.getArray(), t * 2f));
                break;
            }
            case INVERT:
                m.set(mix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}, t * 2f));
                break;
            case HUE: {
                // Degrees run from -180 at level 0 to +180 at level 1. setRotate axes 0, 1 and 2
                // are red, green and blue, combined in that order.
                float degrees = (t - 0.5f) * 360f;
                m.setRotate(0, degrees);
                ColorMatrix g = new ColorMatrix();
                g.setRotate(1, degrees);
                ColorMatrix b = new ColorMatrix();
                b.setRotate(2, degrees);
                m.postConcat(g);
                m.postConcat(b);
                break;
            }
            // Warmth, and any unknown kind: at level 1, w is 0.3, so red is scaled by 1.3 and blue
            // by 0.7; level 0 does the reverse.
            default: {
                float w = (t - 0.5f) * 0.6f;
                m.setScale(1f + w, 1f, 1f - w, 1f);
                break;
            }
        }
        return m;
    }

    /** The identity matrix moved toward {@code target} by {@code amount} (clamped to 0..1). */
    private static float[] mix(float[] target, float amount) {
        // Amount 0 returns the identity and amount 1 the target. At 0.5, the invert offset of 255
        // becomes 127.5 and its scale of -1 becomes 0.
        float a = Math.max(0f, Math.min(1f, amount));
        float[] identity = new ColorMatrix().getArray();
        float[] out = new float[20];
        for (int i = 0; i < 20; i++) {
            out[i] = identity[i] + (target[i] - identity[i]) * a;
        }
        return out;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        // Drawn into a fresh ARGB_8888 bitmap so the source is left unchanged.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix()));
        new Canvas(out).drawBitmap(source, 0f, 0f, paint);
        return out;
    }
}
