/*
 * Builds the collage layouts offered for a photo count, and a small preview image for each layout.
 * create clamps the count and assembles layouts from grid and slanted. Each layout is a list of
 * PhotoItem cells; a cell's frame is in collage units and its polygon is in frame units. create
 * then pairs each layout with a preview PNG drawn by preview. Previews are cached in the app
 * cache's templates folder under the count and position, so a file written once is reused on every
 * later call with the same name.
 */
package app.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.sellerel.photoeditor.model.TemplateItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The collage layouts for 1 to 10 photos. Each cell has a frame (0..1 within the collage) and a
 * polygon (0..1 within its frame); each layout a preview picture, written once to the cache.
 */
public final class TemplateFactory {
    /** Rows of each count's main layout: 3 photos are 1 above 2, 7 are 2, 3 and 2. */
    private static final int[][] ROWS = {
            {1}, {1, 1}, {1, 2}, {2, 2}, {2, 3}, {3, 3}, {2, 3, 2}, {3, 2, 3}, {3, 3, 3}, {3, 4, 3}};

    private TemplateFactory() {
    }

    /** The layouts for count photos (1 to 10), the main one first. */
    public static ArrayList<TemplateItem> create(Context context, int count) {
        // Clamps count into 1..ROWS.length, so 0 or a negative count gives the one-photo layout
        // and 12 gives the ten-photo one; ROWS[n - 1] is then always in range.
        int n = Math.max(1, Math.min(count, ROWS.length));
        ArrayList<ArrayList<PhotoItem>> layouts = new ArrayList<>();
        layouts.add(grid(ROWS[n - 1], false));
        if (n > 1) {
            // The same rows turned into columns: for 3 photos, {1, 2} becomes a left column of one
            // cell and a right column of two.
            layouts.add(grid(ROWS[n - 1], true));
        }
        if (n > 1 && n <= 4) {
            // For 2 to 4 photos, also offers all photos in a single row, e.g. 3 side by side.
            layouts.add(grid(new int[] {n}, false));
        }
        if (n == 2) {
            layouts.add(slanted());
        }
        ArrayList<TemplateItem> templates = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            // The preview's name is the count and the position, e.g. "3_1". It stays the same
            // between calls with the same count, and the template order is the order of layouts
            // above.
            templates.add(new TemplateItem(preview(context, n + "_" + i, layouts.get(i)), layouts.get(i)));
        }
        return templates;
    }

    /** Rows of equal cells (or, transposed, columns). */
    private static ArrayList<PhotoItem> grid(int[] rows, boolean columns) {
        ArrayList<PhotoItem> items = new ArrayList<>();
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r]; c++) {
                // Position along the row: cell c = 1 of a row of 3 spans a0 = 1/3 to a1 = 2/3.
                float a0 = (float) c / rows[r];
                float a1 = (float) (c + 1) / rows[r];
                // Row r of rows.length rows spans r/len to (r+1)/len; with columns set, the two
                // axes are swapped in the frame below.
                float b0 = (float) r / rows.length;
                float b1 = (float) (r + 1) / rows.length;
                RectF frame = columns ? new RectF(b0, a0, b1, a1) : new RectF(a0, b0, a1, b1);
                items.add(new PhotoItem(frame, rectangle()));
            }
        }
        return items;
    }

    /** Two cells split by a slanted line. */
    private static ArrayList<PhotoItem> slanted() {
        ArrayList<PhotoItem> items = new ArrayList<>();
        ArrayList<PointF> left = new ArrayList<>();
        left.add(new PointF(0f, 0f));
        left.add(new PointF(1f, 0f));
        // The left frame is 0..0.6 wide, so this corner at 2/3 of it lies at 0.4 of the collage,
        // where the right frame starts. The two cells therefore share one slanted edge running
        // from 0.6 at the top to 0.4 at the bottom.
        left.add(new PointF(2f / 3f, 1f));
        left.add(new PointF(0f, 1f));
        items.add(new PhotoItem(new RectF(0f, 0f, 0.6f, 1f), left));
        ArrayList<PointF> right = new ArrayList<>();
        right.add(new PointF(1f / 3f, 0f));
        right.add(new PointF(1f, 0f));
        right.add(new PointF(1f, 1f));
        right.add(new PointF(0f, 1f));
        items.add(new PhotoItem(new RectF(0.4f, 0f, 1f, 1f), right));
        return items;
    }

    /**
     * The whole frame as a polygon, corners clockwise from top left; every call builds a new list,
     * so no two cells share one.
     */
    private static ArrayList<PointF> rectangle() {
        ArrayList<PointF> points = new ArrayList<>();
        points.add(new PointF(0f, 0f));
        points.add(new PointF(1f, 0f));
        points.add(new PointF(1f, 1f));
        points.add(new PointF(0f, 1f));
        return points;
    }

    /** A small picture of the layout's cells, as a file path (null if it can't be written). */
    private static String preview(Context context, String name, ArrayList<PhotoItem> items) {
        File file = new File(new File(context.getCacheDir(), "templates"), name + ".png");
        // An existing file is returned as is, so each name is drawn only once.
        if (file.exists()) {
            return file.getPath();
        }
        int size = 96;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.GRAY);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setColor(Color.WHITE);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(4f);
        for (PhotoItem item : items) {
            Path path = new Path();
            for (int i = 0; i < item.pointList.size(); i++) {
                PointF p = item.pointList.get(i);
                // Maps a frame-relative point to pixels: x = 0.5 in a frame from 0.5 to 1 lands at
                // (0.5 + 0.5 * 0.5) * 96 = 72.
                float x = (item.frame.left + p.x * item.frame.width()) * size;
                float y = (item.frame.top + p.y * item.frame.height()) * size;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, fill);
            // The white stroke drawn over the grey fill shows as the gaps between cells.
            canvas.drawPath(path, stroke);
        }
        // Creates the templates folder on first use; mkdirs' result is not checked, so a failure
        // surfaces as the IOException below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            // This null becomes the TemplateItem's preview path.
            return null;
        }
    }
}
