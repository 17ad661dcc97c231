package app.editor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The view fields are not set by the constructor and stay null until assigned.
 */
public final class TextViewHolder extends v0.Q_2 {
    public RelativeLayout container;
    public TextView label;

    public TextViewHolder(View view) {
        super(view);
    }
}
