/*
 * Holds the thumbnail, name and layout views of one list row. The constructor only passes the row
 * view up, so the three fields stay null until assigned.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EffectViewHolder2 extends RecyclerView.ViewHolder {

    public TextView filterName;
    public RelativeLayout itemLayout;
    public ImageView thumbnail;

    public EffectViewHolder2(View itemView) {
        super(itemView);
    }

}
