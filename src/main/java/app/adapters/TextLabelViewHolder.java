/*
 * RecyclerView row holder whose container and label fields stay null after construction until
 * assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextLabelViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView label;

    public TextLabelViewHolder(View view) {
        super(view);
    }

}
