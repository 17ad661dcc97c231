/*
 * A click listener that holds a fragment and a mode; every click pops the back stack of the
 * fragment's parent manager, whatever the mode.
 */
package app.ui.touch;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Clicks of the picker's fragments, by mode. 7: the album's back bar returns to the album list. */
public final class ActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int mode;

    public ActionClickListener(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Pops the top entry of the manager that holds this fragment, returning to the entry
        // beneath.
        fragment.getParentFragmentManager().popBackStack();
    }
}
