/*
 * A Dialog subclass with no behaviour of its own; its constructor only passes the context on to
 * Dialog.
 */
package ui;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's own dialog whose buttons dismiss it themselves (ChoiceClickListener,
 * DialogDismissListener), unlike the DialogManager dialogs, whose buttons dismiss the manager's one.
 */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
