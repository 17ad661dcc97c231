/*
 * Turns a click on a dialog's choice button into a fixed choice string. The mode set at
 * construction picks the string; when AppState.canProceed() allows, each click dismisses the
 * dialog and then passes the string to the DialogCallback.
 */
package app.dialog.listeners;

import android.view.View;

import app.decor.AppState;
import app.callbacks.DialogCallback;
import ui.AppDialog;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int mode;
    public final AppDialog dialog;
    public final DialogCallback callback;

    public ChoiceClickListener(AppDialog dialog, DialogCallback callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0, 1 and 2 give "1", "right" and "left". Any other value, negatives included,
        // falls to "single".
        switch (mode) {
            case 0: if (AppState.canProceed()) {
                // Because the dismiss comes first, the callback runs after dismiss() has been
                // called on the dialog.
                dialog.dismiss();
                callback.onChoice("1");
            }
            break;

            case 1: if (AppState.canProceed()) {
                dialog.dismiss();
                callback.onChoice("right");
            }
            break;

            case 2: if (AppState.canProceed()) {
                dialog.dismiss();
                callback.onChoice("left");
            }
            break;

            default: if (AppState.canProceed()) {
                dialog.dismiss();
                callback.onChoice("single");
            }
            break;

        } //end switch
    }
}
