/*
 * Schedules a Runnable through View.postOnAnimation, so it runs on the view's thread at the next
 * animation step.
 */
package views;

import android.view.View;

/** Runs work on a view after its next frame. */
public final class ViewPoster {
    private ViewPoster() {
    }

    public static void post(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
