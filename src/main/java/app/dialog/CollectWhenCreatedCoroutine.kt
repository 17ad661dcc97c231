/*
 * Runs loadAlbumImages whenever the fragment's lifecycle is at least CREATED, returning
 * immediately if already destroyed.
 */
package app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun GalleryFragment.collectWhenCreated() {
    val lifecycle = this.lifecycle
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { loadAlbumImages(this) }
}
