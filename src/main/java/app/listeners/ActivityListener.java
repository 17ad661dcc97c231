/*
 * Implementations such as ConfirmAction read the option string and dismiss the dialog themselves.
 */
package app.listeners;

import android.app.AlertDialog;

/** Receives the option a DialogManager dialog reports, with the dialog itself. */
public interface ActivityListener {
    void onDialogResult(String option, String text, String state, AlertDialog dialog);
}
