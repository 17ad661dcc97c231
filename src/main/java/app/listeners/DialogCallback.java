package app.listeners;

/** Told that a DialogManager message dialog has closed, with the dialog's tag. */
public interface DialogCallback {
    void onSavedPath(String tag);
}
