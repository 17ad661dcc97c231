package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import v0.Q_2;

/**
 * Both fields stay null until the holder's creator assigns them.
 */
public final class ImageLinearViewHolder extends Q_2 {

    public LinearLayout layout;
    public ImageView imageView;

    public ImageLinearViewHolder(View view) {
        super(view);
    }

}
