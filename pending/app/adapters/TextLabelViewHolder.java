package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import v0.Q_2;

/**
 * Both fields stay null until the holder's creator assigns them.
 */
public final class TextLabelViewHolder extends Q_2 {

    public LinearLayout container;
    public TextView label;

    public TextLabelViewHolder(View view) {
        super(view);
    }

}
