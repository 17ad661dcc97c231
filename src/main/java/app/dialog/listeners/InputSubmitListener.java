/*
 * Submits the name typed into a dialog's text field. When AppState.canProceed() allows, a
 * non-blank entry is trimmed and reported with code "1", the stored text and the manager's current
 * dialog. The dialog is not dismissed here.
 */
package app.dialog.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.sellerel.photoeditor.R;
import app.decor.AppState;
import app.editor.ConfirmAction;
import app.listeners.ActivityListener;

public final class InputSubmitListener implements View.OnClickListener {
    public final DialogManager holder;
    public final EditText input;
    public final Activity activity;
    public final ActivityListener callback;
    public final String text;

    /**
     * The ConfirmAction is stored as an ActivityListener, so the result goes through that
     * interface's onDialogResult.
     */
    public InputSubmitListener(DialogManager manager, EditText editText, Activity activity, ConfirmAction confirmAction, String text) {
        this.holder = manager;
        this.input = editText;
        this.activity = activity;
        this.callback = confirmAction;
        this.text = text;
    }
    @Override
    public final void onClick(View view) {
        if (AppState.canProceed()) {
            // Empty or blank input only sets an error on the field. No result is sent, so the
            // dialog is left as it is.
            if (this.input.getText().toString().trim().isEmpty()) {
                this.input.setError(activity.getString(R.string.creation_enter_name));
            } else {
                // Example: an entry of "  Trip  " is sent as "Trip". The stored text goes as the
                // second argument, unchanged.
                String title = input.getText().toString().trim();
                callback.onDialogResult("1", text, title, holder.dialog);
            }
        }
    }
}
