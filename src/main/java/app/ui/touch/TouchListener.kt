/*
 * Handles touches on a view, choosing the behavior by mode and casting target to match. The modes
 * cover double-tap timing, reloading an image on release in two activities, opening a menu on
 * press, and dragging, scaling and rotating a sticker. The sticker branch keeps its state in
 * fields on the sticker: ACTION_DOWN records reference points that ACTION_MOVE then reads and
 * updates. This means a move is only meaningful after a down on the same handle. Modes 2 and up
 * return true and consume the gesture; the others return false so the view's own handling still
 * runs.
 */
package app.ui.touch

import android.view.MotionEvent
import android.view.View
import app.sticker.BaseSticker
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sellerel.photoeditor.activity.ApplyEffectActivity
import com.sellerel.photoeditor.activity.ImageEditActivity
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class TouchListener(
    val target: Any,
    val mode: Int,
) : View.OnTouchListener {

    @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> {
                // Double-tap detector
                val tap = target as TapTracker
                if (event.action == MotionEvent.ACTION_UP) {
                    // The delta is the time since the previous release. A negative delta means the
                    // clock went back, and above 300 ms the tap is too slow. Either case clears
                    // armed before onTap runs, so onTap sees armed true only for a second tap
                    // within 300 ms. For example, releases 200 ms apart keep it true.
                    val delta = System.currentTimeMillis() - tap.lastTapTime
                    if (delta < 0L || delta > 300L) {
                        tap.armed = false
                    }
                    tap.onTap()
                    // After each tap, armed is set again and the time stamped, so every release
                    // can start a new pair.
                    tap.armed = true
                    tap.lastTapTime = System.currentTimeMillis()
                }
                false
            }
            1 -> {
                // Reload the preview image on release
                val activity = target as ApplyEffectActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    // A non-null, non-empty URL reloads the image into targetImage; otherwise only
                    // the placeholder is hidden. Actions other than release do nothing.
                    if (activity.imageUrl != null && activity.imageUrl!!.isNotEmpty()) {
                        Glide.with(activity).load(activity.imageUrl).into(activity.targetImage)
                    } else {
                        activity.placeholderView.visibility = View.GONE
                    }
                }
                false
            }
            2 -> {
                // Image-touch menu
                val activity = target as ImageEditActivity
                if (event.action == MotionEvent.ACTION_DOWN) {
                    activity.showMenu()
                }
                // Returning true claims the whole gesture, so the view's own click or touch
                // handling never runs in this mode.
                true
            }
            3 -> {
                val activity = target as RemoveBackgroundActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    if (activity.resultBitmap != null) {
                        Glide.with(activity)
                            .asDrawable()
                            .load(activity.resultBitmap)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(activity.resultView)
                    } else {
                        activity.emptyView.visibility = View.GONE
                    }
                }
                false
            }
            else -> {
                // BaseSticker drag/resize/rotate
                val sticker = target as BaseSticker
                // The tag picks which part of the sticker was touched. Other tags do nothing but
                // still consume the event.
                when (v.tag) {
                    "DraggableViewGroup" -> {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Raw coordinates are screen-based, so moving the sticker does not
                                // shift the reference point the next move is measured from.
                                sticker.dragX = event.rawX
                                sticker.dragY = event.rawY
                                sticker.setControlItemsHidden(false)
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // Each move adds only the change since the last event. For
                                // example, a raw x of 100 then 110 moves the sticker by 10, and
                                // the new reference becomes 110.
                                val dx = event.rawX - sticker.dragX
                                val dy = event.rawY - sticker.dragY
                                sticker.x = sticker.x + dx
                                sticker.y = sticker.y + dy
                                sticker.dragX = event.rawX
                                sticker.dragY = event.rawY
                            }
                        }
                    }
                    "iv_scale" -> {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                sticker.anchorX = event.rawX
                                sticker.anchorY = event.rawY
                                // The center is the sticker's position plus its parent's position
                                // plus half its size. For example, x 50, parent x 0 and width 200
                                // give centerX 150.
                                val originX = sticker.x + (sticker.parent as View).x
                                sticker.centerX = originX + sticker.width.toFloat() / 2f
                                val res = sticker.resources
                                val resourceId = res.getIdentifier(
                                    "status_bar_height",
                                    "dimen",
                                    "android"
                                )
                                // The status bar height comes from a system dimension and stays 0
                                // when the resource is missing. It is added to Y only, placing
                                // centerY on the same screen-based scale as rawY.
                                var statusBarOffset = 0.0
                                if (resourceId > 0) {
                                    statusBarOffset = res.getDimensionPixelSize(resourceId).toDouble()
                                }
                                sticker.centerY = sticker.y.toDouble() + (sticker.parent as View).y +
                                    statusBarOffset + sticker.height / 2f
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // Angle between the drag direction and the center-to-handle line
                                val angle = abs(
                                    atan2(
                                        (event.rawY - sticker.anchorY).toDouble(),
                                        (event.rawX - sticker.anchorX).toDouble()
                                    ) - atan2(
                                        (sticker.anchorY - sticker.centerY).toDouble(),
                                        (sticker.anchorX - sticker.centerX).toDouble()
                                    )
                                )
                                // The angle is between this move step and the line from the center
                                // to the previous touch point, converted from radians to degrees.
                                val halfTurn = 180.0
                                val angleDegrees = angle * halfTurn / Math.PI
                                val previousDistance = sqrt(
                                    (sticker.anchorX.toDouble() - sticker.centerX.toDouble()).pow(2.0) +
                                        (sticker.anchorY.toDouble() - sticker.centerY.toDouble()).pow(2.0)
                                )
                                val currentDistance = sqrt(
                                    (event.rawX - sticker.centerX.toDouble()).pow(2.0) +
                                        (event.rawY - sticker.centerY.toDouble()).pow(2.0)
                                )
                                val minSize = ViewUtils.dpToPx(100, sticker.context)
                                // The sticker grows only when the pointer moves away from the
                                // center within 25 degrees of that line, either way along it. For
                                // example, with the center at (0,0), the anchor at (100,100) and
                                // the event at (110,110), the angle is 0 and the distance goes
                                // from about 141 to 156. The step is round(max(10,10)), so width
                                // and height each grow by 10.
                                if (currentDistance > previousDistance &&
                                    (angleDegrees < 25.0 || abs(angleDegrees - halfTurn) < 25.0)
                                ) {
                                    val step = Math.round(
                                        max(
                                            abs(event.rawX - sticker.anchorX).toDouble(),
                                            abs(event.rawY - sticker.anchorY).toDouble()
                                        )
                                    ).toDouble().toInt()
                                    sticker.layoutParams.width = sticker.layoutParams.width + step
                                    sticker.layoutParams.height = sticker.layoutParams.height + step
                                } else if (currentDistance < previousDistance &&
                                    (angleDegrees < 25.0 || abs(angleDegrees - halfTurn) < 25.0)
                                ) {
                                    val halfMin = minSize / 2
                                    // Shrinking is allowed only while both sides exceed half of
                                    // 100 dp, and the size is checked before the step is
                                    // subtracted.
                                    if (sticker.layoutParams.width > halfMin && sticker.layoutParams.height > halfMin) {
                                        val step = Math.round(
                                            max(
                                                abs(event.rawX - sticker.anchorX).toDouble(),
                                                abs(event.rawY - sticker.anchorY).toDouble()
                                            )
                                        ).toDouble().toInt()
                                        sticker.layoutParams.width = sticker.layoutParams.width - step
                                        sticker.layoutParams.height = sticker.layoutParams.height - step
                                    }
                                }
                                // The rotation is the pointer's angle around the center minus 45
                                // degrees. A pointer down and to the right at 45 degrees, in
                                // screen coordinates, gives rotation 0.
                                sticker.rotation = (
                                    atan2(
                                        (event.rawY - sticker.centerY).toDouble(),
                                        (event.rawX - sticker.centerX).toDouble()
                                    ) * 180.0 / Math.PI
                                ).toFloat() - 45f
                                sticker.rotation
                                // The anchor moves to the current point, so the next move's angle
                                // and distances are measured from here.
                                sticker.anchorX = event.rawX
                                sticker.anchorY = event.rawY
                                // The layout params were changed in place, so requestLayout is
                                // needed for the new size to take effect.
                                sticker.postInvalidate()
                                sticker.requestLayout()
                            }
                        }
                    }
                }
                // Returning true for every sticker event keeps the rest of the gesture coming to
                // this listener after ACTION_DOWN.
                true
            }
        }
    }
}
