package app.adapters;

import android.view.View;
import android.widget.ImageView;

import v0.Q_2;

/**
 * imageView stays null until whoever creates the holder assigns it.
 */
public final class SingleImageViewHolder extends Q_2 {

    public ImageView imageView;

    public SingleImageViewHolder(View view) {
        super(view);
    }

}
