/*
 * A click listener that hides the crop panel of a collage binding; the mode is stored, but a click
 * does the same thing in every mode.
 */
package app.ui.touch;

import android.view.View;

import app.databinding.CollageBinding;

/** Clicks on a collage view, by mode. 8: cancel in the crop panel hides it, the photo unchanged. */
public final class BindingClickListener implements View.OnClickListener {
    public final CollageBinding binding;
    public final int mode;

    public BindingClickListener(CollageBinding binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // GONE rather than INVISIBLE, so the panel also gives up its layout space.
        binding.cropLayout.setVisibility(View.GONE);
    }
}
