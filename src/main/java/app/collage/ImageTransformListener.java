/*
 * Click handler that transforms a collage cell's bitmap, mirroring it left to right in mode 0 and
 * rotating it by -90 degrees in any other mode. Each branch builds a new bitmap through a Matrix,
 * stores it in the cell when the cell's image field is set, rebuilds the cell's matrices, and
 * relays the cell out at offset 0, 0.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;


import app.template.PhotoItem;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTransformListener implements View.OnClickListener {
    public final int mode;
    public final PhotoItemView imageView;
    public final CollageView collageView;

    public ImageTransformListener(PhotoItemView photoItemView, CollageView collageView, int mode) {
        this.mode = mode;
        this.imageView = photoItemView;
        this.collageView = collageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollageView collageView = this.collageView;
        PhotoItemView photoItemView = this.imageView;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(photoItemView, "$view");
                Intrinsics.checkNotNullParameter(collageView, "this$0");
                // With no image the click does nothing.
                if (photoItemView.getImage() != null) {
                    Bitmap image = photoItemView.getImage();
                    Intrinsics.checkNotNull(image);
                    // Mirror the image horizontally.
                    Matrix matrix = new Matrix();
                    matrix.preScale(-1.0f, 1.0f);
                    // Filtering is on and a mirror keeps both axes, so an 800x600 image stays
                    // 800x600.
                    Bitmap sourceBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
                    Intrinsics.checkNotNullExpressionValue(sourceBitmap, "createBitmap(src, 0, 0, …src.height, matrix, true)");
                    // The field is read directly here while the source came from getImage(); the
                    // new bitmap is stored only when this field is non-null.
                    if (photoItemView.image != null) {
                        photoItemView.image = sourceBitmap;
                        PhotoItem item = photoItemView.photoItem;
                        item.transform = item.transform;
                        // Runs after the bitmap is swapped, so it works from the new image.
                        photoItemView.updateMatrices();
                    }
                    // Relayout runs even when the field was null and nothing was stored.
                    photoItemView.relayout(0.0f, 0.0f);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(photoItemView, "$view");
                Intrinsics.checkNotNullParameter(collageView, "this$0");
                if (photoItemView.getImage() != null) {
                    Bitmap image2 = photoItemView.getImage();
                    Intrinsics.checkNotNull(image2);
                    // Rotate the image by -90 degrees.
                    Matrix matrix2 = new Matrix();
                    matrix2.postRotate(-90.0f);
                    // Scales to the source's own width and height, so the size is unchanged before
                    // rotating.
                    Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(image2, image2.getWidth(), image2.getHeight(), true);
                    Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(src, \u2026.width, src.height, true)");
                    // Rotating by -90 swaps the axes: an 800x600 image becomes 600x800.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapCreateScaledBitmap, 0, 0, bitmapCreateScaledBitmap.getWidth(), bitmapCreateScaledBitmap.getHeight(), matrix2, true);
                    Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(\n          \u2026           true\n        )");
                    if (photoItemView.image != null) {
                        photoItemView.image = bitmapCreateBitmap;
                        PhotoItem item2 = photoItemView.photoItem;
                        item2.transform = item2.transform;
                        photoItemView.updateMatrices();
                    }
                    // As in mode 0, relayout runs whether or not the new bitmap was stored.
                    photoItemView.relayout(0.0f, 0.0f);
                    break;
                }
                break;
        }
    }
}
