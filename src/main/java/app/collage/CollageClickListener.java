// Placeholder: the first-commit class waits in pending/app/collage/CollageClickListener.java and replaces this file when its area is built.
package app.collage;

import android.view.View;

import app.databinding.CollageBinding;

/** Edit bar of the collage: crop panel (mode 0) or replace the photo (mode 1). */
public final class CollageClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoItemView imageView;
    public final CollageBinding binding;
    public final CollageView fragment;

    public CollageClickListener(PhotoItemView photoItemView, CollageBinding collageBinding, CollageView collageView) {
        this.mode = 0;
        this.imageView = photoItemView;
        this.binding = collageBinding;
        this.fragment = collageView;
    }

    public CollageClickListener(CollageView collageView, PhotoItemView photoItemView, CollageBinding collageBinding) {
        this.mode = 1;
        this.imageView = photoItemView;
        this.binding = collageBinding;
        this.fragment = collageView;
    }

    @Override
    public void onClick(View view) {
    }
}
