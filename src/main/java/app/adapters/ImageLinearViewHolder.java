/*
 * RecyclerView row holder whose layout and imageView fields stay null after construction until
 * assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageLinearViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout layout;
    public ImageView imageView;

    public ImageLinearViewHolder(View view) {
        super(view);
    }

}
