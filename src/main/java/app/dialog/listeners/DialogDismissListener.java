/*
 * Closes an AppDialog on click. Both branches call dismiss(), so the mode does not change the
 * outcome, and no AppState guard applies.
 */
package app.dialog.listeners;

import android.view.View;

import ui.AppDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final AppDialog dialog;

    public DialogDismissListener(AppDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: dialog.dismiss();
            break;
            default: dialog.dismiss();
        }
    }

}
