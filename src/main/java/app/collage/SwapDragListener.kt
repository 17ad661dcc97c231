/*
 * Swaps the images of two collage cells when one PhotoItemView is dropped onto another. The drop
 * point is converted into editor coordinates, and the cells are searched for the polygon that
 * contains it. When that polygon belongs to a different view with a different path, the bitmaps
 * and paths are exchanged and both views re-fit their matrices.
 */
package app.collage

import android.graphics.PointF
import android.view.DragEvent
import android.view.View
import geometry.PolygonUtils

/**
 * Handler for drag and drop to swap image
 */
class SwapDragListener(private val editor: CollageView) : View.OnDragListener {
    override fun onDrag(view: View, event: DragEvent): Boolean {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            val draggedOn: PhotoItemView = view as PhotoItemView
            val dragView: PhotoItemView = event.getLocalState() as PhotoItemView
            var found: PhotoItemView? = null
            // finger position in PhotoView
            val viewStartX: Int = (editor.width * draggedOn.photoItem.frame.left).toInt()
            val viewStartY: Int = (editor.height * draggedOn.photoItem.frame.top).toInt()
            val x = event.getX() + viewStartX
            val y = event.getY() + viewStartY

            // find photoView user swapped with
            val items = editor.items!!
            // Cells are searched from last to first, so where polygons overlap, a later item in
            // the list wins.
            var i: Int = items.size - 1
            while (i >= 0) {
                val item: PhotoItemView = items.get(i)
                val startX = item.photoItem.frame.left * editor.width
                val startY = item.photoItem.frame.top * editor.height
                if (PolygonUtils.contains(
                        item.polygonPoints,
                        PointF((x - startX), (y - startY))
                    )
                ) {
                    // A drop back onto the dragged view itself ends the search with no swap.
                    if (item != dragView) {
                        found = item
                    }
                    break
                }
                i--
            }

            // swap
            if (found != null) {
                val draggedApart: PhotoItemView = event.getLocalState() as PhotoItemView
                val draggedPath: String? = draggedApart.photoItem.imagePath
                val swapPath: String? = found.photoItem.imagePath
                // Null paths count as empty, so two views with equal or both-missing paths are
                // never swapped.
                if ((draggedPath ?: "") != (swapPath ?: "")) {
                    val draggedImage = found.image
                    if (draggedImage != null) {
                        val swapImage = draggedApart.image
                        if (swapImage != null) {
                            draggedApart.image = draggedImage
                            found.image = swapImage
                            draggedApart.photoItem.imagePath = found.photoItem.imagePath
                            found.photoItem.imagePath = draggedPath
                            // Re-fitting both views resets their pan and zoom to suit the new
                            // bitmap sizes.
                            found.updateMatrices()
                            draggedApart.updateMatrices()
                        }
                    }
                }
            }
        }

        // Every drag event is accepted, which Android requires at drag start for this view to
        // receive the later drop.
        return true
    }
}
