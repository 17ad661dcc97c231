/*
 * Holds an effect row's views. All four fields start null, since the constructor only passes the
 * view to RecyclerView.ViewHolder.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class EffectViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView thumbnail;
    public TextView title;
    public RelativeLayout overlay;

    public EffectViewHolder(View view) {
        super(view);
    }
}
