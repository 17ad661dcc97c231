// Placeholder: the first-commit class waits in pending/app/state/DeferredProvider.kt and replaces this file when its area is built.
package app.state;

import app.dialog.listeners.DialogManager;
import app.editor.FilterCollageDialogListener;

import com.sellerel.photoeditor.activity.FilterCollageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A no-argument function by mode; here only mode 3: the collage filter screen's after-save dialog. */
public final class DeferredProvider implements Function0<Object> {
    public final Object source;
    public final int mode;

    public DeferredProvider(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode == 3) {
            DialogManager.getInstance().showDialog((FilterCollageActivity) source, true,
                    new FilterCollageDialogListener((FilterCollageActivity) source, 1));
        }
        return Unit.INSTANCE;
    }
}
