package app.editor;

import app.callbacks.DialogCallback;

/**
 * The creation screen's answer to its message dialogs: nothing more happens once they close. (The
 * shrunk class also held Firebase component registrars and a crash-report encoder, which nothing
 * in the app builds; those roles are left out.)
 */
public final class ResultCallback implements DialogCallback {
    public final int mode;

    public ResultCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDialogAction(String tag) {
    }
}
