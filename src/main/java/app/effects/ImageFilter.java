/*
 * Base of the filters: holds a display name and a level, starting at 0.5, which subclasses read in
 * apply. setLevel clamps to 0..1, so 1.3 becomes 1 and -0.2 becomes 0.
 */
package app.effects;

import android.graphics.Bitmap;

/**
 * A photo filter drawn with android.graphics. Its strength is a level from 0 to 1 (0.5 is the
 * middle of the editor's bars), set through an {@link EffectHelper}.
 */
public abstract class ImageFilter {
    public final String name;
    public float level = 0.5f;

    protected ImageFilter(String name) {
        this.name = name;
    }

    public void setLevel(float level) {
        this.level = Math.max(0f, Math.min(1f, level));
    }

    /** Returns a new bitmap: the source seen through this filter. The source is not changed. */
    public abstract Bitmap apply(Bitmap source);
}
