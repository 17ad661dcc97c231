/*
 * A plain data holder for one collage cell. The constructor starts x and y at the frame's
 * top-left. frame and pointList are the caller's own objects, so later changes to them show
 * through.
 */
package app.template;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * One cell of a collage template. frame is the cell's bounding box and pointList its polygon, both
 * normalised to 0..1: frame within the collage, pointList within the frame.
 */
public final class PhotoItem {
    /** The photo shown in the cell: a file path or a content-URI string; null or empty = none. */
    public String imagePath;
    public final RectF frame;
    public final ArrayList<PointF> pointList;
    /** The cell's position in its template (the drag label carries it). */
    public float x;
    public float y;
    /** Transform and default ratio of the photo in the cell; the edit bar keeps them as they are. */
    public Object transform;
    public float mRatioDefault = 1f;

    public PhotoItem(RectF frame, ArrayList<PointF> pointList) {
        this.frame = frame;
        this.pointList = pointList;
        // Example: a frame of (0.5, 0, 1, 0.5) gives x 0.5 and y 0; changing x or y later does not
        // move the frame.
        this.x = frame.left;
        this.y = frame.top;
    }

    /** imagePath under the name the drag label reads (TouchGestureListener: photoItem.path). */
    public String getPath() {
        return imagePath;
    }
}
