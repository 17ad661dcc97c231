package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.BitmapCallbackA;

import com.sellerel.photoeditor.R;

import java.util.ArrayList;

/**
 * A list of radio rows, each with a flag, a label and a radio button. {@code sendBackItem} is the
 * checked row; tapping a row checks it and hands its position to {@code clickListener}.
 */
public final class FilterRadioAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    public int sendBackItem;
    public Activity activity;
    public ArrayList labels;
    public ArrayList flagIds;
    public BitmapCallbackA clickListener;

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_select_language, parent, false);
        FilterViewHolder holder = new FilterViewHolder(view);
        holder.container = view.findViewById(R.id.rowContainer);
        holder.radio = view.findViewById(R.id.rowRadio);
        holder.roundedImage = view.findViewById(R.id.rowFlag);
        holder.label = view.findViewById(R.id.rowLabel);
        return holder;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.label.setText((String) this.labels.get(position));
        holder.roundedImage.setImageResource((Integer) this.flagIds.get(position));
        holder.radio.setChecked(position == this.sendBackItem);
        holder.container.setOnClickListener(view -> {
            int clicked = holder.getBindingAdapterPosition();
            this.sendBackItem = clicked;
            notifyDataSetChanged();
            this.clickListener.onSuccess(clicked);
        });
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }
}
