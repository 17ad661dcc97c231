/*
 * Runnable that AppOpenShowCallback posts to dismiss a dialog later. Mode 0 and every other mode
 * call dismiss in the same way, so mode does not change the result.
 */
package app.ads;

import android.app.Dialog;

public final class DismissDialogTask implements Runnable {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogTask(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
