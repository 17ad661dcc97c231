package app.state

import android.os.Handler
import androidx.lifecycle.S_2
import androidx.lifecycle.Y_2
import androidx.lifecycle.h_2
import app.ads.NativeAdHelper
import app.datastore.FileDataStore
import app.dialog.listeners.DialogManager
import app.editor.FilterCollageDialogListener
import app.editor.ImageEditRunnable
import app.messaging.ClipDataLegacy
import app.viewmodel.DefaultExtras
import app.viewmodel.ModelInitializer
import com.sellerel.photoeditor.activity.FilterCollageActivity
import com.sellerel.photoeditor.activity.ImageEditActivity
import java.io.File

/**
 * A no-argument function whose result and side effects depend on mode.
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
            1 -> {
                val file = (source as FileDataStore).fileProvider() as File
                val absolutePath = file.absolutePath
                // Only one DataStore may be active per file
                synchronized(FileDataStore.lock) {
                    // Throws IllegalStateException with this message when the path is already
                    // registered.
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
                file
            }
            2 -> {
                source as Y_2
                val ps = ArrayList<ModelInitializer>()
                ps += ModelInitializer(S_2::class.java)
                val factory = NativeAdHelper(*ps.toTypedArray())
                val h = source.r()
                // Creation extras come from source when it is an h_2, otherwise
                // DefaultExtras.EMPTY.
                val ctx = if (source is h_2) source.j() else DefaultExtras.EMPTY
                ClipDataLegacy(h, factory, ctx)
                    .get(
                        S_2::class.java,
                        "androidx.lifecycle.internal.SavedStateHandlesVM",
                    ) as S_2
            }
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
                ImageEditActivity.saveDialog = DialogManager.getInstance().showSaveLayout(source as ImageEditActivity)
                // A no-argument Handler uses the calling thread's Looper. The runnable runs 1000
                // ms later.
                Handler().postDelayed(ImageEditRunnable(source, 2), 1000.0.toLong())
                Unit
            }
        }
    }
}
