/*
 * Returns a result chosen by mode, with source cast to the type that mode expects. Mode 0 returns
 * source as a list, and mode 1 registers a FileDataStore's file in a shared registry. Mode 2
 * fetches a view model from a ViewModelStoreOwner, and the last two modes show dialogs. Mode 1
 * relies on state shared across instances: FileDataStore.lock guards FileDataStore.activeFiles, so
 * a path can be claimed only once however many providers run. Modes 3 and up return Unit, so
 * callers use them only for their effects.
 */
package app.state

import android.os.Handler
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.S_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.datastore.FileDataStore
import app.dialog.listeners.DialogManager
import app.editor.FilterCollageDialogListener
import app.editor.ImageEditRunnable
import com.sellerel.photoeditor.activity.FilterCollageActivity
import com.sellerel.photoeditor.activity.ImageEditActivity
import java.io.File

/**
 * The type source must have depends on mode, and a wrong pairing fails with a ClassCastException
 * at the cast in that branch.
 */
class DeferredProvider(
    val source: Any?,
    val mode: Int,
) : () -> Any? {

    @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (mode) {
            0 -> source as List<*>?
            1 -> {
                // The absolute path is the registry key, so two File objects naming the same path
                // count as one file.
                val file = (source as FileDataStore).fileProvider() as File
                val absolutePath = file.absolutePath
                // Only one DataStore may be active per file
                synchronized(FileDataStore.lock) {
                    // The check and the add run inside one lock, so two concurrent callers cannot
                    // both pass the check for the same path; a repeat throws IllegalStateException
                    // and leaves the set unchanged.
                    check(!FileDataStore.activeFiles.contains(absolutePath)) {
                        val message =
                            "There are multiple DataStores active for the same file: $file. You " +
                                "should either maintain your DataStore as a singleton or confirm " +
                                "that there is no two DataStore's active on the same file (by " +
                                "confirming that the scope is cancelled)."
                        message.toString()
                    }
                    FileDataStore.activeFiles.add(absolutePath)
                }
                // The File itself is returned, already marked as active.
                file
            }
            2 -> {
                source as ViewModelStoreOwner
                // A factory whose one initializer makes the handles' view model.
                val factory = viewModelFactory { initializer { S_2() } }
                val store = source.viewModelStore
                // Creation extras come from source when it has a default factory, otherwise
                // CreationExtras.Empty.
                val extras = if (source is HasDefaultViewModelProviderFactory) source.defaultViewModelCreationExtras else CreationExtras.Empty
                // Because the key is fixed, repeated calls with the same owner return the instance
                // already in its store; the factory runs only the first time.
                ViewModelProvider(store, factory, extras)
                    .get(
                        "androidx.lifecycle.internal.SavedStateHandlesVM",
                        S_2::class.java,
                    ) as S_2
            }
            3 -> {
                DialogManager.getInstance().showDialog(
                    source as FilterCollageActivity,
                    true,
                    FilterCollageDialogListener(source, 1),
                )
                // Unit is returned, since the dialog is the only result of this mode.
                Unit
            }
            else -> {
                // Every mode other than 0 to 3 lands here, so source must be an ImageEditActivity;
                // the runnable is posted to run about one second later.
                ImageEditActivity.alertDialog = DialogManager.getInstance().showSaveLayout(source as ImageEditActivity)
                Handler().postDelayed(ImageEditRunnable(source, 2), 1000.0.toLong())
                Unit
            }
        }
    }
}
