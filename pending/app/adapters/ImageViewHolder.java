package app.adapters;

import android.view.View;
import android.widget.ImageView;

import v0.Q_2;

/**
 * imageView stays null until whoever creates the holder assigns it.
 */
public final class ImageViewHolder extends Q_2 {

    public ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }

}
