/*
 * Handles clicks on a sticker's controls, either detaching the sticker from its parent or
 * mirroring its main view, chosen by the action code given at construction.
 */
package app.sticker

import android.view.View
import android.view.ViewGroup

class StickerClickListener(
    private val owner: BaseSticker,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // 0 removes the sticker, any other action flips its main view
            0 -> {
                var parent = owner.parent
                if (parent != null) (parent as ViewGroup).removeView(owner)
            }

            else -> {
                val mainView = owner.getMainView()
                // Toggles between -180 and 0, so two clicks restore the original orientation.
                mainView.rotationY = if (mainView.rotationY == -180f) 0f else - 180f
                mainView.invalidate()
                owner.requestLayout()
            }
        }
    }
}
