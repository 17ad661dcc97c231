/*
 * Paints a radial gradient over a copy of the source. It stays clear up to 45% of half the
 * diagonal, then darkens to black at the corners with alpha 255 times the level.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/** Darkens the corners; the level sets how dark they get. */
public final class VignetteFilter extends ImageFilter {
    public VignetteFilter(String name) {
        super(name);
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        int alpha = Math.round(255 * level);
        // Half the diagonal, so the gradient ends at the corners. For a 1000×600 picture it is
        // about 583, which leaves the area within about 262 pixels of the centre clear.
        float radius = (float) Math.hypot(w, h) / 2f;
        paint.setShader(new RadialGradient(w / 2f, h / 2f, radius,
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.argb(alpha, 0, 0, 0)},
                new float[]{0f, 0.45f, 1f}, Shader.TileMode.CLAMP));
        new Canvas(out).drawRect(0, 0, w, h, paint);
        return out;
    }
}
