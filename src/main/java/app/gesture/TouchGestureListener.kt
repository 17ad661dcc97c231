/*
 * Routes the touch gestures reported by a GestureDetector to one of several screens, chosen by the
 * integer kind, with target cast to a different type for each kind. Kind 0 drives a uCrop
 * GestureCropImageView: a double tap zooms toward the tap point and scrolling pans the image.
 * Kinds 1 to 4 reach a camera activity through GestureTouchListener.activity: a double tap
 * switches camera facing and a confirmed single tap opens that activity's filter list. Kind 5
 * drives a collage PhotoItemView: a long press starts a drag and a single tap selects or releases
 * the photo. A kind that does not match the target's type throws ClassCastException.
 */
package app.gesture

import androidx.appcompat.content.res.AppCompatResources
import android.content.ClipData
import android.graphics.drawable.ColorDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.collage.CollageLambda
import app.collage.CollageView
import app.collage.PhotoItemView
import app.editor.GestureTouchListener
import com.sellerel.photoeditor.R
import com.sellerel.photoeditor.activity.IphoneCameraActivity
import com.sellerel.photoeditor.activity.NikonCameraActivity
import com.sellerel.photoeditor.activity.SamsungCameraActivity
import com.sellerel.photoeditor.activity.SonyCameraActivity
import com.yalantis.ucrop.view.GestureCropImageView
import java.util.Objects

class TouchGestureListener(val target: Any, val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val gestureCropImageView: GestureCropImageView = target as GestureCropImageView
                // Multiplies the current scale by (max/min)^(1/steps), so each double tap advances
                // one equal step. With min 1, max 8 and 3 steps the factor is 2, so scale 2
                // becomes 4, and three taps from the minimum reach the maximum.
                val doubleTapScale: Float = gestureCropImageView.getCurrentScale() * Math.pow((gestureCropImageView.getMaxScale() / gestureCropImageView.getMinScale()).toDouble(), (1.0f / gestureCropImageView.getDoubleTapScaleSteps()).toDouble()).toFloat()
                val x: Float = event.getX()
                val y: Float = event.getY()
                // Clamps the result to the maximum. With max 8, a current scale of 6 would give
                // 12, so the target becomes 8.
                val targetScale: Float = if (doubleTapScale > gestureCropImageView.getMaxScale()) gestureCropImageView.getMaxScale() else doubleTapScale
                val currentScale: Float = gestureCropImageView.getCurrentScale()
                // The runnable receives the starting scale and the change still to apply rather
                // than the final scale. Going from 2 to 4 passes 2 and 2, with the tap position as
                // the pivot.
                val zoomRunnable = ZoomToPositionRunnable(gestureCropImageView, currentScale, targetScale - currentScale, x, y)
                // (the view's own zoom-runnable field is private in the served uCrop)
                gestureCropImageView.post(zoomRunnable)
                // The default SimpleOnGestureListener returns false, so the double tap is not
                // reported as consumed.
                return super.onDoubleTap(event)
            }
            1 -> {
                // The camera activity is reached through the GestureTouchListener passed as
                // target, and it must be the activity class that matches kind 1.
                val activity = (target as GestureTouchListener).activity as IphoneCameraActivity
                // the facing is read but not used
                Objects.toString(activity.cameraView!!.facing)
                // Each camera activity names its facing switch differently, so every kind calls
                // its own method.
                activity.toggleFacing()
                return super.onDoubleTap(event)
            }
            2 -> {
                val activity = (target as GestureTouchListener).activity as NikonCameraActivity
                // the facing is read but not used
                Objects.toString(activity.cameraView!!.facing)
                activity.toggleCameraFacing()
                return super.onDoubleTap(event)
            }
            3 -> {
                val activity = (target as GestureTouchListener).activity as SamsungCameraActivity
                // the facing is read but not used
                Objects.toString(activity.cameraView!!.facing)
                activity.switchCamera()
                return super.onDoubleTap(event)
            }
            4 -> {
                val activity = (target as GestureTouchListener).activity as SonyCameraActivity
                // the facing is read but not used
                Objects.toString(activity.cameraView!!.facing)
                activity.toggleFacing()
                return super.onDoubleTap(event)
            }
            else -> {
                // a double tap on a collage photo is only consumed
                target as PhotoItemView
                // Kind 5 and any unlisted kind land here. Target must still be a PhotoItemView, or
                // the cast throws.
                return true
            }
        }
    }

    override fun onLongPress(event: MotionEvent) {
        when (kind) {
            5 -> {
                val photoView: PhotoItemView = target as PhotoItemView
                // The click listener is expected to be the owning CollageView. A null listener
                // skips the drag, but a listener of any other type throws.
                val listener: CollageView? = photoView.onImageClickListener as CollageView?
                if (listener != null && listener.photoItems.size > 1) {
                    // Encodes the photo's x, y and path into the view tag. The same string then
                    // becomes both the clip label and the single plain-text clip item.
                    photoView.setTag("x=" + photoView.photoItem.x + ",y=" + photoView.photoItem.y + ",path=" + photoView.photoItem.path)
                    val clipData: ClipData =
                        ClipData(photoView.getTag().toString(), arrayOf("text/plain"),ClipData.Item(
                            photoView.getTag() as CharSequence
                        )
                        )
                    // Passes the view itself as the drag's local state and builds the shadow from
                    // the view, with no drag flags.
                    photoView.startDrag(
                        clipData,
                        View.DragShadowBuilder(photoView),
                        photoView,
                        0
                    )
                }
                return
            }
            else -> {
                super.onLongPress(event)
                return
            }
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        when (kind) {
            // GestureDetector reports scroll distance as previous minus current position, so the
            // values are negated to move the image with the finger.
            0 -> {
                (target as GestureCropImageView).postTranslate(-distanceX, -distanceY)
                return true
            }
            else -> return super.onScroll(
                e1,
                e2,
                distanceX,
                distanceY
            )
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                ((target as GestureTouchListener).activity as IphoneCameraActivity).showFilterList()
                // Returns false even though the filter list was shown, the same as kinds 2 to 4.
                return false
            }
            2 -> {
                ((target as GestureTouchListener).activity as NikonCameraActivity).showFilterPanel()
                return false
            }
            3 -> {
                ((target as GestureTouchListener).activity as SamsungCameraActivity).showFilterPanel()
                return false
            }
            4 -> {
                ((target as GestureTouchListener).activity as SonyCameraActivity).showFilters()
                return false
            }
            5 -> {
                val photoView: PhotoItemView = target as PhotoItemView
                val listener: CollageView? = photoView.onImageClickListener as CollageView?
                if (listener != null) {
                    // Selection happens only when the collage has more than one photo and nothing
                    // is locked.
                    if (listener.photoItems.size > 1 && !listener.locked) {
                        // Resets the previously selected item's layout and makes its background
                        // transparent before the new photo takes over.
                        if (listener.selectedItem != null) listener.selectedItem!!.relayout(
                            0.0f,
                            0.0f
                        )
                        if (listener.selectedItem != null) listener.selectedItem!!.background =
                            ColorDrawable(0)
                        listener.selectedItem = photoView
                        // Locking makes the next confirmed tap on a collage photo take the release
                        // branch below.
                        listener.locked = true
                        photoView.relayout(2.0f, 0.0f)
                        photoView.setBackground(AppCompatResources.getDrawable(listener.context, R.drawable.circleborder))
                        CollageLambda(listener, 0, photoView).invoke(listener.activity.binding)
                    } else if (listener.locked) {
                        listener.locked = false
                        photoView.relayout(0.0f, 0.0f)
                        listener.binding.editingLayout.visibility = View.GONE
                        listener.binding.bottomTabLayout.visibility = View.VISIBLE
                        listener.binding.bottomLayout.visibility = View.VISIBLE
                    }
                }
                // Kind 5 always consumes the tap, even when there is no listener.
                return true
            }
            else -> return super.onSingleTapConfirmed(event)
        }
    }
}
