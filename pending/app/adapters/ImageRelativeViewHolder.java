package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import v0.Q_2;

/**
 * Both fields stay null until the holder's creator assigns them.
 */
public final class ImageRelativeViewHolder extends Q_2 {

    public RelativeLayout layout;
    public ImageView imageView;

    public ImageRelativeViewHolder(View view) {
        super(view);
    }

}
