/*
 * Shows one collage photo clipped to the polygon of its PhotoItem and lets the user pan,
 * pinch-zoom and rotate the bitmap inside that shape. Two matrices are kept in step. displayMatrix
 * places the image at on-screen size for onDraw, and baseMatrix places it at the size multiplied
 * by scale for drawContent, which paints onto a canvas the caller supplies. Touch gestures edit
 * the matrices held by touchState and copy them back after each event. relayout must run before
 * touches so polygonPoints exists for hit-testing. Bitmaps are read from and stored in the
 * ServiceRegistry bindings, keyed by image path.
 */
package app.collage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.decor.MatrixUtils
import app.gesture.TouchGestureListener
import app.messaging.RateLimitTask
import app.registry.ServiceRegistry
import geometry.PolygonUtils
import imaging.BitmapLoader
import app.template.PhotoItem
import render.CollageRenderer
import touch.TouchMatrixState
import kotlin.math.atan2

/**
 * A photo in the collage
 */
class PhotoItemView(context: Context?, @JvmField val photoItem: PhotoItem) :
    AppCompatImageView(context!!) {
    // image to show
    @JvmField
    var image: Bitmap? = null

    /** The image as Java callers read it through a getter. */
    fun getImage(): Bitmap? = image

    /**
     * Frame geometry at on-screen size. relayout fills it through CollageRenderer.buildFrame, and
     * onDraw reads it on every frame.
     */
    private val clipPath = Path()
    private val overlayPath = Path()
    /**
     * Outline of the photo's cell in view coordinates. It is used for hit-testing touches, by
     * centerPolygon, and by SwapDragListener to find where a drop landed.
     */
    val polygonPoints: ArrayList<PointF> = ArrayList()

    private val bounds = Rect(0, 0, 0, 0)
    private val framePoints: ArrayList<PointF> = ArrayList()

    private val borderPath = Path()
    private val borderPoints: ArrayList<PointF> = ArrayList()

    private val paint: Paint
    /**
     * displayMatrix maps the bitmap into the view at screen size. baseMatrix does the same for the
     * scaled output that drawContent draws.
     */
    private val displayMatrix = Matrix()
    private val baseMatrix = Matrix()

    /**
     * Owns the live gesture matrices. Touches do nothing to the image while this is null, and
     * updateMatrices dereferences it with !!.
     */
    var touchState: TouchMatrixState? = null


    /**
     * Sees every event that starts inside the polygon, before the pan, zoom and rotate handling
     * runs.
     */
    private val gestureDetector = GestureDetector(getContext(), TouchGestureListener(this, 5))

    var onImageClickListener: OnImageClickListener? = null
        private set

    private var savedLayoutParams: RelativeLayout.LayoutParams? = null

    /**
     * Multiplier from view size to drawContent's output size. For example, viewWidth 300 and scale
     * 2 give a 600-wide output.
     */
    var scale: Float = 1f
    /**
     * When false, every touch goes straight to the superclass handler.
     */
    var enableTouch: Boolean = true

    // width and height
    var viewWidth: Float = 0f
    var viewHeight: Float = 0f
    /**
     * Gap and corner radius in view pixels. Only relayout sets them, and drawContent multiplies
     * them by scale.
     */
    var space: Float = 0f
        private set
    var corner: Float = 0f
        private set

    /**
     * Decided on each ACTION_DOWN. It keeps the whole gesture routed here or to the superclass,
     * even if the finger later leaves the polygon.
     */
    private var touchingImage = true

    /**
     * Passed to CollageRenderer instead of being set as the view background.
     */
    private var backgroundColor = Color.WHITE

    init {
        // Reuses a cached bitmap for this path and loads from disk only when none is cached or the
        // cached one was recycled.
        if (!photoItem.imagePath.isNullOrEmpty()) {
            if (ServiceRegistry.instance == null) {
                ServiceRegistry.instance = ServiceRegistry()
            }
            val svc: ServiceRegistry = ServiceRegistry.instance as ServiceRegistry
            this.image = svc.bindings.get(photoItem.imagePath!!) as Bitmap?
            if (this.image == null || this.image!!.isRecycled()) {
                try {
                    this.image = BitmapLoader.loadBitmap(photoItem.imagePath!!)
                } catch (error: OutOfMemoryError) {
                    // When loading runs out of memory, image stays null and a RateLimitTask is
                    // posted to the UI thread, but only if the context is an Activity.
                    if (context is Activity) {
                        val task = RateLimitTask(this, 11, context)
                        (context as Activity).runOnUiThread(task)
                    }
                }
                // nothing to cache when loading failed
                this.image?.let { svc.bindings.put(photoItem.imagePath!!, it) }
            }
        }
        this.paint = Paint()
        this.paint.setFilterBitmap(true)
        this.paint.setAntiAlias(true)
        // MATRIX scale type makes the image follow the matrix returned by getImageMatrix.
        setScaleType(ImageView.ScaleType.MATRIX)
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
    }

    /**
     * Hands out the gesture-driven matrix, so anything that asks the ImageView for its matrix sees
     * the current pan, zoom and rotation.
     */
    override fun getImageMatrix(): Matrix {
        return displayMatrix
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws at the view's current size with displayMatrix. drawContent draws the same picture
        // at scaled size with baseMatrix.
        CollageRenderer.drawImage(
            canvas, clipPath, paint, bounds, image, displayMatrix,
            getWidth().toFloat(), getHeight().toFloat(), backgroundColor,
            overlayPath, borderPath, polygonPoints
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableTouch) {
            return super.onTouchEvent(event)
        }

        // Handle touch
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Only a press inside the cell polygon starts a gesture on the image. Presses
            // elsewhere fall through to the superclass.
            touchingImage = PolygonUtils.contains(polygonPoints, PointF(event.getX(), event.getY()))
        }

        if (touchingImage) {
            // Cleared on release, but this final UP event is still processed below so the mode
            // resets.
            if (event.action == MotionEvent.ACTION_UP)
                touchingImage = false


            gestureDetector.onTouchEvent(event)
            val s = this.touchState
            // A recycled or missing bitmap skips all matrix updates, yet the event is still
            // consumed.
            if (s != null && this.image != null && !image!!.isRecycled) {
                val savedMatrix = s.savedMatrix
                val matrix = s.matrix
                val savedBaseMatrix = s.savedScaledMatrix
                // This local shadows the baseMatrix field, which is why the field is later reached
                // through this.baseMatrix.
                val baseMatrix = s.scaledMatrix
                val start = s.savedTranslate
                val mid = s.currentTranslate
                val last = s.startPoint
                // The action is masked so that POINTER_DOWN and POINTER_UP are recognised whatever
                // pointer index they carry.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        savedMatrix.set(matrix)
                        savedBaseMatrix.set(baseMatrix)
                        last.set(event.x, event.y)
                        start.set(mid.x, mid.y)
                        // Mode 1 means a one-finger drag measured from this press point against
                        // the matrices saved here.
                        s.mode = 1
                        s.lastEvent = null
                    }

                    // Lifting any finger ends the gesture. A drag does not resume until a new DOWN
                    // arrives.
                    MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                        s.mode = 0
                        s.lastEvent = null
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // Two-finger mode starts only when the fingers are more than 10 pixels
                        // apart, so the zoom ratio never divides by a near-zero distance.
                        s.oldDist = TouchMatrixState.spacing(event)
                        if (s.oldDist > 10f) {
                            savedMatrix.set(matrix)
                            savedBaseMatrix.set(baseMatrix)
                            s.midPoint.set(
                                (event.getX(0) + event.getX(1)) / 2,
                                (event.getY(0) + event.getY(1)) / 2
                            )
                            s.mode = 2
                        }
                        // Stored in the order x0, x1, y0, y1. Below, a non-null lastEvent is what
                        // allows rotation.
                        val coordinates = FloatArray(4)
                        coordinates[0] = event.getX(0)
                        coordinates[1] = event.getX(1)
                        coordinates[2] = event.getY(0)
                        coordinates[3] = event.getY(1)

                        s.lastEvent = coordinates
                        // Finger-line angle at the start. Each move rotates by the difference from
                        // this angle, measured against the matrix saved here.
                        s.lastRotation = Math.toDegrees(
                            atan2(
                                (event.getY(0) - event.getY(1)).toDouble(),
                                (event.getX(0) - event.getX(1)).toDouble()
                            )
                        ).toFloat()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val midPoint = s.midPoint
                        if (s.mode == 1) {
                            matrix.set(savedMatrix)
                            baseMatrix.set(savedBaseMatrix)
                            mid.set(start.x, start.y)
                            // dx and dy are the total offset since the press, because the matrix
                            // was just reset to its saved state rather than moved step by step.
                            var dx = event.x - last.x
                            var dy = event.y - last.y
                            mid.x = mid.x + dx
                            mid.y = mid.y + dy

                            var moveY = 0f
                            // With enableTranslateX false, dx is dropped and mid.y is clamped to
                            // plus or minus translateLimit, and dy is shortened to match. For
                            // example, with limit 50, start 40 and dy 20, mid.y reaches 60, so dy
                            // becomes 10 and mid.y becomes 50.
                            if (!s.enableTranslateX) {
                                if (mid.y > s.translateLimit) {
                                    dy += -(mid.y - s.translateLimit)
                                    mid.y = s.translateLimit
                                } else if (mid.y < -s.translateLimit) {
                                    dy += -(mid.y + s.translateLimit)
                                    mid.y = -s.translateLimit
                                }
                                dx = 0f
                            }

                            if (!s.enableTranslateY) {
                                if (mid.x > s.translateLimit) {
                                    dx += -(mid.x - s.translateLimit)
                                    mid.x = s.translateLimit
                                } else if (mid.x < -s.translateLimit) {
                                    dx += -(mid.x + s.translateLimit)
                                    mid.x = -s.translateLimit
                                }
                            } else {
                                // The vertical offset is applied only when enableTranslateY is
                                // true. Otherwise moveY stays 0 and only mid.x is clamped.
                                moveY = dy
                            }
                            matrix.postTranslate(dx, moveY)
                            // baseMatrix gets the same move multiplied by outputScale, so the
                            // scaled output keeps the same framing as the screen.
                            baseMatrix.postTranslate(dx * s.outputScale, moveY * s.outputScale)
                        } else if (s.mode == 2 && s.enableZoom) {
                            val newDist = TouchMatrixState.spacing(event)
                            if (newDist > 10f) {
                                matrix.set(savedMatrix)
                                baseMatrix.set(savedBaseMatrix)
                                // The ratio to the starting distance is applied to the saved
                                // matrix. For example, an oldDist of 100 and a newDist of 150 give
                                // a 1.5× zoom around the first midpoint.
                                val scale = newDist / s.oldDist
                                matrix.postScale(scale, scale, midPoint.x, midPoint.y)
                                baseMatrix.postScale(
                                    scale,
                                    scale,
                                    midPoint.x * s.outputScale,
                                    midPoint.y * s.outputScale
                                )
                            }
                            // Rotation is only applied when zooming is enabled, because this
                            // branch sits inside the mode-2 zoom check.
                            if (s.enableRotation && s.lastEvent != null && event.pointerCount == 2) {
                                s.newRotation = Math.toDegrees(
                                    atan2(
                                        (event.getY(0) - event.getY(1)).toDouble(),
                                        (event.getX(0) - event.getX(1)).toDouble()
                                    )
                                ).toFloat()
                                midPoint.set(
                                    (event.getX(0) + event.getX(1)) / 2,
                                    (event.getY(0) + event.getY(1)) / 2
                                )
                                // Rotating by newRotation minus lastRotation turns the image with
                                // the fingers. For example, angles of 0° then 30° give a 30° turn
                                // around the current midpoint.
                                matrix.postRotate(s.newRotation - s.lastRotation, midPoint.x, midPoint.y)
                                baseMatrix.postRotate(
                                    s.newRotation - s.lastRotation,
                                    midPoint.x * s.outputScale,
                                    midPoint.y * s.outputScale
                                )
                            }
                        }
                    }
                }
                // Copies the gesture result into the fields that onDraw and drawContent read.
                displayMatrix.set(s.matrix)
                this.baseMatrix.set(s.scaledMatrix)

                invalidate()
            }
            return true
        } else {
            return super.onTouchEvent(event)
        }
    }

    /**
     * Recycles the current bitmap before loading the new path. If loading fails, the method
     * returns with image left null. On success it rebuilds both matrices, pushes them into
     * touchState and caches the bitmap under the new path.
     */
    private fun setImagePath(path: String) {
        this.photoItem.imagePath = path
        if (this.image != null) {
            this.image?.recycle()
            this.image = null
            System.gc()
        }
        try {
            this.image = BitmapLoader.loadBitmap(path)
        } catch (error: OutOfMemoryError) {
            error.printStackTrace()
            return
        } catch (error: Exception) {
            error.printStackTrace()
            return
        }

        // The display matrix is built for the view size, and the base matrix for the same size
        // multiplied by scale.
        try {
            displayMatrix.set(
                MatrixUtils.createMatrix(
                    viewWidth, viewHeight, image!!.getWidth().toFloat(),
                    image!!.getHeight().toFloat()
                )
            )
        } catch (error: OutOfMemoryError) {
            error.printStackTrace()
            return
        } catch (error: Exception) {
            error.printStackTrace()
            return
        }
        try {
            baseMatrix.set(
                MatrixUtils.createMatrix(
                    viewWidth * scale, viewHeight * scale,
                    image!!.getWidth().toFloat(), image!!.getHeight().toFloat()
                )
            )
            touchState!!.setMatrices(displayMatrix, baseMatrix)
            invalidate()
            if (ServiceRegistry.instance == null) {
                ServiceRegistry.instance = ServiceRegistry()
            }
            (ServiceRegistry.instance as ServiceRegistry).bindings.put(path, image!!)
        } catch (error: OutOfMemoryError) {
            error.printStackTrace()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Re-fits the current image into the cell and replaces any pan, zoom or rotation. Both image
     * and touchState must be non-null.
     */
    fun updateMatrices() {
        displayMatrix.set(
            MatrixUtils.createMatrix(
                viewWidth, viewHeight, image!!.getWidth().toFloat(),
                image!!.getHeight().toFloat()
            )
        )
        baseMatrix.set(
            MatrixUtils.createMatrix(
                viewWidth * scale, viewHeight * scale,
                image!!.getWidth().toFloat(), image!!.getHeight().toFloat()
            )
        )
        touchState!!.setMatrices(displayMatrix, baseMatrix)
        invalidate()
    }

    /**
     * Rebuilds the on-screen clip, border, polygon and bounds for the view's current size with the
     * given gap and corner radius.
     */
    fun relayout(space: Float, corner: Float) {
        this.space = space
        this.corner = corner

        CollageRenderer.buildFrame(
            viewWidth, viewHeight,
            photoItem, framePoints, borderPoints, clipPath,
            this.borderPath, polygonPoints, bounds, space, corner
        )
        invalidate()
    }

    /**
     * Builds fresh geometry in locals at scaled size, so drawing the output never disturbs the
     * paths used on screen. For example, scale 2 turns a space of 4 into 8.
     */
    fun drawContent(canvas: Canvas) {
        val clipPath = Path()
        val borderPath = Path()
        val overlayPath = Path()
        val polygonPoints: ArrayList<PointF> = ArrayList()
        val bounds = Rect()

        val w = viewWidth * scale
        val h = viewHeight * scale

        val framePoints: ArrayList<PointF> = ArrayList()
        val borderPoints: ArrayList<PointF> = ArrayList()

        val space = this.space * scale
        val radius = corner * scale

        CollageRenderer.buildFrame(
            w, h,
            photoItem, framePoints, borderPoints, clipPath,
            borderPath, polygonPoints, bounds, space, radius
        )

        CollageRenderer.drawImage(
            canvas, clipPath, paint, bounds, image, baseMatrix,
            w, h, backgroundColor,
            overlayPath, borderPath, polygonPoints
        )
    }

    /**
     * Does not call the superclass. The colour only reaches CollageRenderer and takes effect on
     * the next draw.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        invalidate()
    }

    /**
     * The center of the photo item
     */
    val centerPolygon: PointF?
        // Center of polygon
        get() {
            // The center is the mean of the vertices. For example, (0,0), (4,0), (4,2) and (0,2)
            // give (2,1). It returns null until relayout has produced points.
            if (polygonPoints.size > 0) {
                val center = PointF()
                for (point in polygonPoints) {
                    center.x = center.x + point.x
                    center.y = center.y + point.y
                }
                center.x = center.x / polygonPoints.size
                center.y = center.y / polygonPoints.size
                return center
            } else {
                return null
            }
        }

    /**
     * Nothing happens unless all arguments are non-null and photoView already shows an image.
     */
    fun replaceImage(bitmap: Bitmap?, path: String?, photoView: PhotoItemView?) {
        // check if both replaceable
        if (bitmap != null && photoView != null && photoView.image != null && path != null) {
            photoView.image = bitmap
            // setImagePath recycles this view's old image, so it runs before this view takes the
            // bitmap the other view now holds.
            setImagePath(path)
            image = photoView.image
        }
    }

    fun setOnImageClickListener(onImageClickListener: OnImageClickListener) {
        this.onImageClickListener = onImageClickListener
    }

    /**
     * Keeps its own copy of the width, height, left margin and top margin, so later changes to
     * params do not affect it.
     */
    fun setOriginalLayoutParams(params: RelativeLayout.LayoutParams) {
        savedLayoutParams =
            RelativeLayout.LayoutParams(params.width, params.height)
        savedLayoutParams!!.leftMargin = params.leftMargin
        savedLayoutParams!!.topMargin = params.topMargin
    }

    /**
     * Returns a new copy each time so callers can change it freely. Without a saved copy, it falls
     * back to the current params, which must be RelativeLayout params.
     */
    fun getOriginalLayoutParams(): RelativeLayout.LayoutParams {
        if (savedLayoutParams != null) {
            val params = RelativeLayout.LayoutParams(
                savedLayoutParams!!.width,
                savedLayoutParams!!.height
            )
            params.leftMargin = savedLayoutParams!!.leftMargin
            params.topMargin = savedLayoutParams!!.topMargin
            return params
        }
        return getLayoutParams() as RelativeLayout.LayoutParams
    }

    companion object {
        /**
         * Equals the mode the touch handler sets when a finger lifts.
         */
        @JvmField
        val DEFAULT_MODE: Int = 0
    }
}
