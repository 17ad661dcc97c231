/*
 * Picks the screen by mode, casting the activity to ApplyEffectActivity for mode 0 and to
 * RemoveBackgroundActivity otherwise. It then reads that screen's originalUri, previewImage and
 * compareButton fields. This listener does not put the edited image back after the press.
 */
package app.editor;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;

/**
 * Long press shows the original image, or hides the compare button when there is none.
 */
public final class ImageLongClickListener implements View.OnLongClickListener {

    public final int mode;
    public final FragmentActivity activity;

    public ImageLongClickListener(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (mode) {
            case 0: {
                ApplyEffectActivity apply = (ApplyEffectActivity) activity;
                // A null originalUri means there is nothing to compare, so the button is hidden
                // and the preview is left unchanged.
                if (apply.originalUri != null) {
                    apply.previewImage.setImageURI(apply.originalUri);
                } else {
                    apply.compareButton.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                RemoveBackgroundActivity removeBg = (RemoveBackgroundActivity) activity;
                if (removeBg.originalUri != null) {
                    removeBg.previewImage.setImageURI(removeBg.originalUri);
                } else {
                    removeBg.compareButton.setVisibility(View.GONE);
                }
                break;
            }
        }
        // Returning false leaves the long click unconsumed, so the view goes on to its default
        // long-click handling, such as a context menu if one is registered.
        return false;
    }
}
