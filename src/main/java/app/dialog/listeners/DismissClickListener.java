/*
 * Closes a DialogManager's dialog on click, with no AppState guard. Every mode calls the same
 * dismiss().
 */
package app.dialog.listeners;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final DialogManager holder;

    public DismissClickListener(DialogManager dialog, int mode) {
        this.mode = mode;
        this.holder = dialog;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            // holder.dialog is read at click time, so a dialog set on the manager after
            // construction is the one closed.
            case 0: holder.dialog.dismiss();
            break;
            case 1: holder.dialog.dismiss();
            break;
            case 2: holder.dialog.dismiss();
            break;
            default: holder.dialog.dismiss();
        }
    }
}
