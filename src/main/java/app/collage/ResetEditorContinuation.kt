/*
 * Waits two seconds without blocking, then clears this photo's gap and corners, hides the editing
 * panel and shows the bottom tabs.
 */
package app.collage

import android.view.View
import app.databinding.CollageBinding
import kotlinx.coroutines.delay

suspend fun resetEditor(photoView: PhotoItemView, binding: CollageBinding) {
    delay(2000)
    photoView.relayout(0f, 0f)
    binding.editingLayout.visibility = View.GONE
    binding.bottomTabLayout.visibility = View.VISIBLE
    binding.bottomLayout.visibility = View.VISIBLE
}
