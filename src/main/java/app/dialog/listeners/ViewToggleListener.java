/*
 * Resets a group of dialog views on click, guarded by AppState.canProceed(). It sets four
 * visibilities and two texts taken from the activity's resources, and reports no result to any
 * listener.
 */
package app.dialog.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellerel.photoeditor.R;
import app.decor.AppState;

/**
 * Switches the rename dialog back to input mode (its Edit button): shows the name field and the
 * input buttons, hides the clash message and buttons, and sets the input buttons' texts.
 */
public final class ViewToggleListener implements View.OnClickListener {

    public final EditText input;
    public final RelativeLayout formPanel;
    public final LinearLayout progressPanel;
    public final LinearLayout resultPanel;
    public final Activity activity;
    public final TextView titleLabel;
    public final TextView messageLabel;

    /**
     * Argument order differs from field order: relativeLayout becomes formPanel, linearLayout
     * becomes progressPanel, layout becomes resultPanel, and title, given before activity, becomes
     * titleLabel.
     */
    public ViewToggleListener (EditText editText, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout layout, TextView title, Activity activity, TextView msgLabel) {

        this.input = editText;
        this.formPanel = relativeLayout;
        this.progressPanel = linearLayout;
        this.resultPanel = layout;
        this.titleLabel = title;
        this.activity = activity;
        this.messageLabel = msgLabel;
    }
    @Override
    public final void onClick(View view) {
        if (AppState.canProceed()) {
            // After a click, input and resultPanel are visible and formPanel and progressPanel are
            // gone. A second click leaves the same state.
            input.setVisibility(View.VISIBLE);
            formPanel.setVisibility(View.GONE);
            progressPanel.setVisibility(View.GONE);
            resultPanel.setVisibility(View.VISIBLE);
            // Both strings are looked up on each click, so the activity's current resources apply.
            titleLabel.setText(activity.getString(R.string.creation_cancel));
            messageLabel.setText(activity.getString(R.string.creation_rename));
        }
    }
}
