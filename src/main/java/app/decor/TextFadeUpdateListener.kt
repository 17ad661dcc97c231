package app.decor

import android.animation.ValueAnimator

/**
 * ValueAnimator.AnimatorUpdateListener to animate text fade-out and fade-in
 * between [currentText] and [nextText] on a TextView.
 */
class TextFadeUpdateListener(
    private val owner: LabelHolder,
    private val currentText: String,
    private val nextText: String
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Expects an Int animator value from 0 to 255, mapped linearly to alpha 0 to 1.
        val animatedValue = animation.animatedValue as Int
        val textView = owner.textView!!
        textView.alpha = animatedValue.toFloat() / 255f
        // Only a frame whose value is exactly 0 shows nextText; every other frame sets
        // currentText.
        textView.text = if (animatedValue == 0) nextText else currentText
    }
}
