package app.callbacks;

/** Told which button of a DialogManager alert was pressed. */
public interface DialogCallback {
    void onDialogAction(String tag);
}
