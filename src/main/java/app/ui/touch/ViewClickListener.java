/*
 * A header click listener that sends a back press to its activity in mode 3 and ignores clicks in
 * any other mode.
 */
package app.ui.touch;

import android.app.Activity;
import android.view.View;

/** Click on a screen's header area: mode 3 goes back. */
public final class ViewClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ViewClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 3 acts; every other mode falls through with no effect.
        if (mode == 3) {
            activity.onBackPressed();
        }
    }
}
