package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun GalleryFragment.loadAlbumImages(scope: CoroutineScope) {
    withContext(Dispatchers.Main) {
        ShowProgressCoroutine(this@loadAlbumImages)
    }
    // Albums load in the passed scope, and the grid is built on Main only after they are returned.
    val job = scope.async {
        LoadAlbumsCoroutine(this@loadAlbumImages)
    }
    val albumNames = job.await()
    withContext(Dispatchers.Main) {
        SetupGridCoroutine(this@loadAlbumImages, albumNames)
    }
}
