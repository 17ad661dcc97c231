package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import v0.Q_2;

/**
 * Fields start null; the creating adapter must assign them before binding.
 */
public final class EffectViewHolder2 extends Q_2 {

    public TextView filterName;
    public RelativeLayout itemLayout;
    public ImageView thumbnail;

    public EffectViewHolder2(View itemView) {
        super(itemView);
    }

}
