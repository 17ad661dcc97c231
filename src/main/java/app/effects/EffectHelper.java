/*
 * Maps a progress of 0 to 100 to a filter level by dividing by 100, so 50 gives 0.5. setLevel
 * clamps values outside that range, and a null filter ignores progress.
 */
package app.effects;

/**
 * Adjusts one filter from a bar: {@link #notifyIndex(int)} takes the bar's progress (0 to 100)
 * and sets the filter's level from it.
 */
public final class EffectHelper {
    public final ImageFilter filter;

    public EffectHelper(ImageFilter filter) {
        this.filter = filter;
    }

    public void notifyIndex(int progress) {
        if (filter != null) {
            filter.setLevel(progress / 100f);
        }
    }
}
