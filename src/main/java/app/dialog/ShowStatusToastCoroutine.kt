/*
 * Waits two seconds and checks the premium status, then waits one more second before showing the
 * close button, hiding the progress panel and showing a toast for the result.
 */
package app.dialog

import android.view.View
import android.widget.Toast
import com.sellerel.photoeditor.R
import app.imagecapture.MediaHelper
import kotlinx.coroutines.delay

suspend fun SubscriptionFragment.showStatusToast() {
    delay(2000)
    // The status is read before the second delay, so the toast shows that earlier result.
    val isPremiumUnlocked = MediaHelper.isPremiumUnlocked(requireActivity())
    delay(1000)
    binding.closeButton.visibility = View.VISIBLE
    binding.progressPanel.visibility = View.GONE
    val msg =
        if (isPremiumUnlocked) resources.getString(R.string.subscription_active) else resources.getString(
            R.string.subscription_not_active
        )
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}
