// Placeholder: the first-commit class waits in pending/app/state/DeferredProvider.kt and replaces this file when its area is built.
package app.state

import android.os.Handler
import app.dialog.listeners.DialogManager
import app.editor.FilterCollageDialogListener
import app.editor.ImageEditRunnable
import com.sellerel.photoeditor.activity.FilterCollageActivity
import com.sellerel.photoeditor.activity.ImageEditActivity

/**
 * A no-argument function whose result and side effects depend on mode. Here only mode 0 (the
 * list itself), mode 3 (the collage filter screen's after-save dialog) and the editor's save step
 * (mode 4 and above).
 */
class DeferredProvider(
    val source: Any?,
    val mode: Int,
) : () -> Any? {

    @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (mode) {
            // A null source gives null.
            0 -> source as List<*>?
            3 -> {
                DialogManager.getInstance().showDialog(
                    source as FilterCollageActivity,
                    true,
                    FilterCollageDialogListener(source, 1),
                )
                // Side-effect modes return Unit.
                Unit
            }
            else -> {
                // The dialog is stored before the delayed runnable is posted.
                ImageEditActivity.alertDialog = DialogManager.getInstance().showSaveLayout(source as ImageEditActivity)
                // A no-argument Handler uses the calling thread's Looper. The runnable runs 1000
                // ms later.
                Handler().postDelayed(ImageEditRunnable(source, 2), 1000.0.toLong())
                Unit
            }
        }
    }
}
