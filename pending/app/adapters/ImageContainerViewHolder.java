package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import v0.Q_2;

/**
 * Both fields stay null until the holder's creator assigns them.
 */
public final class ImageContainerViewHolder extends Q_2 {

    public LinearLayout container;
    public ImageView imageView;

    public ImageContainerViewHolder(View view) {
        super(view);
    }

}
