/*
 * Serves two unrelated uses, chosen by constructor. The context constructor makes a renderer: call
 * setImage and optionally setFilter before getFilteredBitmap, or setBase and optionally setOverlay
 * before render. Each result is a new mutable ARGB_8888 bitmap, and the inputs stay unchanged. The
 * four-argument constructor only fills contentUri, description and linkUri, leaves context null
 * and ignores kind.
 */
package app.messaging;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;

import app.effects.ImageFilter;

/**
 * The editor's picture renderer, drawn with android.graphics. One picture through a filter
 * ({@link #setImage}, {@link #setFilter}, {@link #getFilteredBitmap}), or an overlay screened onto
 * a base picture ({@link #setBase}, {@link #setOverlay}, {@link #render}).
 */
public final class ClipDataLegacy {
    public final Context context;
    private Bitmap image;
    private ImageFilter filter;
    private Bitmap base;
    private Bitmap overlay;

    public ClipDataLegacy(Context context) {
        this.context = context;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    /** The filter to draw the picture through, as ImageEditActivity.createFilter returns it. */
    public void setFilter(Object filter) {
        // Cast at once, so passing anything but an ImageFilter fails here rather than at draw
        // time.
        this.filter = (ImageFilter) filter;
    }

    public Bitmap getFilteredBitmap() {
        // Without a filter the result is still a copy, so callers may draw on it without touching
        // the stored picture.
        return filter == null ? image.copy(Bitmap.Config.ARGB_8888, true) : filter.apply(image);
    }

    public void setBase(Bitmap base) {
        this.base = base;
    }

    public void setOverlay(Bitmap overlay) {
        this.overlay = overlay;
    }

    /** The base with the overlay stretched over it in screen mode; transparent parts leave it as it was. */
    public Bitmap render() {
        // Needs setBase first; the output keeps the base's size.
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        if (overlay != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            // A null source rect uses all of the overlay, stretched to the base's size.
            new Canvas(out).drawBitmap(overlay, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        }
        return out;
    }

    /** androidx.core InputContentInfoCompat's base form (before API 25): the committed content. */
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;

    public ClipDataLegacy(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.context = null;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
