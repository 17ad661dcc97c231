/*
 * A click listener whose onClick does nothing; registering it marks the view clickable, so taps
 * stop at that view.
 */
package app.ui.touch;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Clicks of the picker's fragments, by mode. 6: the album list's "no photos" view, which takes the
 * tap so that it does not reach the list below; nothing else happens.
 */
public final class TouchClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int mode;

    public TouchClickListener(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    /**
     * Empty body: the listener's effect comes only from being registered.
     */
    @Override
    public void onClick(View view) {
    }
}
