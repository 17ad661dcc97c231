// Placeholder: the first-commit class waits in pending/app/collage/ImageTransformListener.java and replaces this file when its area is built.
package app.collage;

import android.view.View;

/** Edit bar of the collage: mirrors (mode 0) or rotates the selected photo. */
public final class ImageTransformListener implements View.OnClickListener {
    public final int mode;
    public final PhotoItemView imageView;
    public final CollageView fragment;

    public ImageTransformListener(PhotoItemView photoItemView, CollageView collageView, int i) {
        this.mode = i;
        this.imageView = photoItemView;
        this.fragment = collageView;
    }

    @Override
    public void onClick(View view) {
    }
}
