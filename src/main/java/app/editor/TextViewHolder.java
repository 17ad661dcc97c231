/*
 * Holds a text row's container and label; both start null, as the constructor only passes the view
 * up.
 */
package app.editor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView label;

    public TextViewHolder(View view) {
        super(view);
    }
}
