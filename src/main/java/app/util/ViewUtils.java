/*
 * Converts dp to pixels with the display density.
 */
package app.util;

import android.content.Context;

/** Unit conversions for views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, which gives 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
