package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The view fields are not set by the constructor and stay null until assigned.
 */
public final class ImageViewHolder extends v0.Q_2 {
    public RelativeLayout container;
    public ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
    }
}
