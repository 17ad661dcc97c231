/*
 * RecyclerView row holder with four view fields. The constructor only hands the row view to the
 * superclass, so container, radio, roundedImage and label stay null until assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout container;
    public RadioButton radio;
    public RoundedImageView roundedImage;
    public TextView label;

    public FilterViewHolder(View view) {
        super(view);
    }

}
