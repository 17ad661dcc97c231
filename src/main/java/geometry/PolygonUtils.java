/*
 * A stateless even-odd test of a point against a polygon given as a vertex list.
 */
package geometry;

import android.graphics.PointF;

import java.util.List;

/** Point-in-polygon tests for collage cells. */
public final class PolygonUtils {
    private PolygonUtils() {
    }

    /** Whether point lies inside the polygon (ray casting; an empty polygon contains nothing). */
    public static boolean contains(List<PointF> polygon, PointF point) {
        boolean inside = false;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            PointF a = polygon.get(i);
            PointF b = polygon.get(j);
            // An edge counts only if it straddles the point's horizontal line, which also keeps
            // b.y - a.y from being zero in the division. Each crossing to the right flips inside.
            // Example: for square (0,0),(1,0),(1,1),(0,1) and point (0.5,0.5), only edge x=1
            // crosses, so the result is true.
            if ((a.y > point.y) != (b.y > point.y)
                    && point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }
}
