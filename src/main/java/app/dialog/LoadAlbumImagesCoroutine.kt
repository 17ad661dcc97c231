/*
 * Shows progress on the main thread, loads albums in an async child of the given scope, waits for
 * the result, then builds the grid on the main thread.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun GalleryFragment.loadAlbumImages(scope: CoroutineScope) {
    withContext(Dispatchers.Main) {
        ShowProgressCoroutine(this@loadAlbumImages, null).invokeSuspend(Unit)
    }
    val job = scope.async {
        // The result must be an ArrayList, or this cast throws ClassCastException.
        LoadAlbumsCoroutine(this@loadAlbumImages, null).invokeSuspend(Unit) as ArrayList<Any?>
    }
    val albums = job.await()
    withContext(Dispatchers.Main) {
        SetupGridCoroutine(this@loadAlbumImages, albums, null).invokeSuspend(Unit)
    }
}
