/*
 * Waits two seconds without blocking, then hides the editing panel and shows the bottom tab and
 * bottom layouts.
 */
package app.collage

import android.view.View
import app.databinding.CollageBinding
import kotlinx.coroutines.delay

suspend fun showTabs(binding: CollageBinding) {
    delay(2000)
    binding.editingLayout.visibility = View.GONE
    binding.bottomTabLayout.visibility = View.VISIBLE
    binding.bottomLayout.visibility = View.VISIBLE
}
