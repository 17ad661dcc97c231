/*
 * Supplies the sticker's main view as a lazily created, centered white AutoResizeTextView with a
 * black shadow, and exposes its text as a string.
 */
package app.sticker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class TextSticker(context: Context) : BaseSticker(context) {
    var tv_main: AutoResizeTextView? = null

    override fun getMainView(): View {
        // The elvis returns the existing view, so only the first call reaches run, which
        // configures the view and returns it from getMainView directly.
        return tv_main ?: run {
            tv_main = AutoResizeTextView(context).apply {
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                textSize = 200f
                setShadowLayer(4f, 0f, 0f, Color.BLACK)
                maxLines = Int.MAX_VALUE
                setPadding(0, 0, 0, 12)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                imageViewFlip?.visibility = View.GONE
            }
            return tv_main!!
        }
    }

    /**
     * Before getMainView has run, getText returns null and setText does nothing.
     */
    fun getText(): String? {
        return tv_main?.text?.toString()
    }

    fun setText(text: String?) {
        tv_main?.text = text
    }
}
