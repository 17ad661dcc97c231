/*
 * Turns a cell given as fractional points into pixel geometry, then draws into it. buildFrame
 * fills the caller's reused lists, rect and paths in a fixed order: scale to pixels, inset by the
 * spacing, copy for the border, compute the bounding box, then round the outline of the inset
 * polygon. drawImage uses the clip and polygon from that call, so buildFrame must run first, and
 * again whenever the size, spacing or corner changes. inset and roundedPath are the package-level
 * geometry helpers.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;

import app.template.PhotoItem;

import java.util.ArrayList;

/** The geometry and drawing of one collage cell. */
public final class CollageRenderer {
    private CollageRenderer() {
    }

    /**
     * Lays out the cell's polygon in a w x h cell: framePts gets the polygon in pixels, polygon and
     * borderPts the polygon moved inwards by space on every edge, bounds its bounding box, and
     * clip and border its outline with corners rounded by corner.
     */
    public static void buildFrame(float w, float h, PhotoItem item, ArrayList<PointF> framePts,
            ArrayList<PointF> borderPts, Path clip, Path border, ArrayList<PointF> polygon, Rect bounds,
            float space, float corner) {
        // Output lists are cleared and refilled rather than replaced, so the caller's list objects
        // stay valid. pointList holds fractions of the cell: (0.5, 1) in a 400 x 300 cell becomes
        // (200, 300).
        framePts.clear();
        for (PointF p : item.pointList) {
            framePts.add(new PointF(p.x * w, p.y * h));
        }
        polygon.clear();
        polygon.addAll(inset(framePts, space));
        // borderPts gets new PointF copies, so changing one list leaves the other alone.
        borderPts.clear();
        for (PointF p : polygon) {
            borderPts.add(new PointF(p.x, p.y));
        }
        // Starting from the extremes lets the first point set every side.
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (PointF p : polygon) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        if (polygon.isEmpty()) {
            bounds.set(0, 0, 0, 0);
        } else {
            // left and top are truncated and right and bottom rounded up, so the rect covers the
            // polygon: x from 10.6 to 99.2 becomes 10 to 100.
            bounds.set((int) left, (int) top, (int) Math.ceil(right), (int) Math.ceil(bottom));
        }
        // clip and border get the same outline, built twice into separate Path objects.
        roundedPath(polygon, corner, clip);
        roundedPath(polygon, corner, border);
    }

    /** Fills the cell's clip with bgColor and draws the photo through matrix inside it. */
    public static void drawImage(Canvas canvas, Path clip, Paint paint, Rect bounds, Bitmap image,
            Matrix matrix, float w, float h, int bgColor, Path overlay, Path border,
            ArrayList<PointF> polygon) {
        // An empty polygon, which buildFrame leaves for a cell without points, draws nothing.
        if (polygon.isEmpty()) {
            return;
        }
        // save and restore keep the clip to this cell, so later drawing on the canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(clip);
        // drawColor fills only the clipped area, so the cell gets its background even without a
        // photo.
        canvas.drawColor(bgColor);
        // A missing or recycled bitmap is skipped, since drawing a recycled one throws.
        if (image != null && !image.isRecycled()) {
            canvas.drawBitmap(image, matrix, paint);
        }
        canvas.restore();
    }

    /** The convex polygon pts with every edge moved inwards by d. */
    static ArrayList<PointF> inset(ArrayList<PointF> pts, float d) {
        ArrayList<PointF> out = new ArrayList<>();
        int n = pts.size();
        // With fewer than three points, or no spacing, plain copies are returned.
        if (n < 3 || d == 0f) {
            for (PointF p : pts) {
                out.add(new PointF(p.x, p.y));
            }
            return out;
        }
        // The vertex average lies inside any convex polygon, so it tells which side of each edge
        // is inward.
        float cx = 0f;
        float cy = 0f;
        for (PointF p : pts) {
            cx += p.x / n;
            cy += p.y / n;
        }
        // Each edge i (pts[i] to pts[i+1]) as a point on the moved line and its direction.
        float[][] lines = new float[n][4];
        for (int i = 0; i < n; i++) {
            PointF a = pts.get(i);
            PointF b = pts.get((i + 1) % n);
            float dx = b.x - a.x;
            float dy = b.y - a.y;
            float len = (float) Math.hypot(dx, dy);
            // The normal (-dy, dx) is the edge turned by 90 degrees. A zero-length edge gets a
            // zero normal and does not move.
            float nx = len == 0f ? 0f : -dy / len;
            float ny = len == 0f ? 0f : dx / len;
            // A normal pointing away from the centre is flipped, so the offset is inward whatever
            // the winding order.
            if (nx * (cx - a.x) + ny * (cy - a.y) < 0f) {
                nx = -nx;
                ny = -ny;
            }
            lines[i] = new float[] {a.x + nx * d, a.y + ny * d, dx, dy};
        }
        for (int i = 0; i < n; i++) {
            // New corner i is where the moved lines of edge i-1 and edge i meet.
            float[] l1 = lines[(i + n - 1) % n];
            float[] l2 = lines[i];
            float cross = l1[2] * l2[3] - l1[3] * l2[2];
            // Parallel neighbouring edges never meet, so the moved start of edge i is used
            // instead.
            if (Math.abs(cross) < 1e-6f) {
                out.add(new PointF(l2[0], l2[1]));
                continue;
            }
            // Solves l1.point + t * l1.dir = l2.point + s * l2.dir for t with 2D cross products.
            // Example: for square (0,0),(100,0),(100,100),(0,100) with d = 10, corner 0 gets cross
            // 10000 and t 0.9, giving (10, 10).
            float t = ((l2[0] - l1[0]) * l2[3] - (l2[1] - l1[1]) * l2[2]) / cross;
            out.add(new PointF(l1[0] + l1[2] * t, l1[1] + l1[3] * t));
        }
        return out;
    }

    /** Sets path to the polygon with each corner rounded by up to radius. */
    static void roundedPath(ArrayList<PointF> pts, float radius, Path path) {
        // With fewer than three points the path is left empty.
        path.reset();
        int n = pts.size();
        if (n < 3) {
            return;
        }
        // before[i] and after[i] are points on the edges into and out of vertex i, each at most
        // radius from the vertex and never past the edge's midpoint.
        PointF[] before = new PointF[n];
        PointF[] after = new PointF[n];
        for (int i = 0; i < n; i++) {
            PointF v = pts.get(i);
            before[i] = toward(v, pts.get((i + n - 1) % n), radius);
            after[i] = toward(v, pts.get((i + 1) % n), radius);
        }
        // The path starts just after vertex 0 and runs through vertices 1 to n-1 and back to 0
        // when k equals n. Each corner is a straight run to its before point, then a quadratic
        // curve with the vertex as control point.
        path.moveTo(after[0].x, after[0].y);
        for (int k = 1; k <= n; k++) {
            int i = k % n;
            PointF v = pts.get(i);
            path.lineTo(before[i].x, before[i].y);
            path.quadTo(v.x, v.y, after[i].x, after[i].y);
        }
        path.close();
    }

    private static PointF toward(PointF from, PointF to, float radius) {
        float dx = to.x - from.x;
        float dy = to.y - from.y;
        float len = (float) Math.hypot(dx, dy);
        if (len == 0f) {
            return new PointF(from.x, from.y);
        }
        // Capping at half the edge length keeps the roundings of two neighbouring corners from
        // overlapping: on a 30-long edge, a radius of 20 becomes 15.
        float r = Math.min(radius, len / 2f) / len;
        return new PointF(from.x + dx * r, from.y + dy * r);
    }
}
