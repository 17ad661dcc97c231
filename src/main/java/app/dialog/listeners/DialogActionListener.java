/*
 * Reports a click on a dialog held by a DialogManager as a result code sent to an
 * ActivityListener. The mode fixed at construction picks the code, "0" to "3". The second and
 * third arguments are always empty. The dialog passed along is whatever holder.dialog refers to at
 * click time. The listener never dismisses the dialog, so any closing happens outside this class.
 * Most modes send nothing while AppState.canProceed() returns false.
 */
package app.dialog.listeners;

import android.view.View;

import app.decor.AppState;
import app.listeners.ActivityListener;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final DialogManager holder;
    public final ActivityListener callback;
    /**
     * The manager is kept rather than its dialog, so a dialog set on the manager after
     * construction is still the one reported.
     */
    public DialogActionListener(DialogManager dialog, ActivityListener listener, int mode) {
        this.mode = mode;
        this.holder = dialog;
        this.callback = listener;
    }
    @Override
    public final void onClick(View view) {
        // Codes by mode: "0" for 0, 1, 3, 6, 8, 10, 13, 18, 20, 23 and 24; "1" for 2, 4, 7, 9, 11,
        // 12, 14, 19, 22 and 25; "2" for 5, 15, 17 and 21; "3" only for 16.
        switch (mode) {
            case 0: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 1: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 2: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            case 3: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 4: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            case 5: if (AppState.canProceed()) {
                // Example: a listener built with mode 5 sends ("2", "", "", holder.dialog) when
                // the guard allows it.
                callback.onDialogResult("2", "", "", holder.dialog);
            }
            break;
            case 6: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 7: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            case 8: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 9: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            case 10: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 11: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            case 12: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            // Cases 13 to 16 report without the click guard
            case 13: callback.onDialogResult("0", "", "", holder.dialog);
            break;
            case 14: callback.onDialogResult("1", "", "", holder.dialog);
            break;
            case 15: callback.onDialogResult("2", "", "", holder.dialog);
            break;
            case 16: callback.onDialogResult("3", "", "", holder.dialog);
            break;
            case 17: if (AppState.canProceed()) {
                callback.onDialogResult("2", "", "", holder.dialog);
            }
            break;
            case 18: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 19: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            case 20: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 21: if (AppState.canProceed()) {
                callback.onDialogResult("2", "", "", holder.dialog);
            }
            break;
            case 22: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            case 23: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 24: if (AppState.canProceed()) {
                callback.onDialogResult("0", "", "", holder.dialog);
            }
            break;
            case 25: if (AppState.canProceed()) {
                callback.onDialogResult("1", "", "", holder.dialog);
            }
            break;
            // Any mode outside 0 to 25, negative values included, reports "2", the same code as
            // modes 5, 15, 17 and 21.
            default: if (AppState.canProceed()) {
                callback.onDialogResult("2", "", "", holder.dialog);
            }
        }
    }
}
