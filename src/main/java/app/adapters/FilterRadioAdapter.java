/*
 * Serves two layouts from one class, chosen by whether host is set. With a CollageHost it inflates
 * radio_item with CROP_RATIOS as labels; otherwise it inflates row_select_language with labels and
 * optional flagIds that the caller assigns. sendBackItem marks the checked row. A click stores the
 * row's position, rebinds every row so only one radio stays checked, and passes the position to
 * host.applyCropPreset, or to clickListener.onSuccess when there is no host.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollageHost;
import app.messaging.BitmapCallbackA;

import com.sellerel.photoeditor.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of radio rows, each with a flag, a label and a radio button. {@code sendBackItem} is the
 * checked row; tapping a row checks it and hands its position to {@code clickListener}. Built with
 * a collage (CollageHost), it is the crop panel's 12 ratios, and a tap applies the ratio there.
 */
public final class FilterRadioAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    /** Crop ratio labels, in the order of CollageHost.applyCropPreset's presets. */
    public static final String[] CROP_RATIOS = {
            "Fit", "Free", "1:1", "1:2", "2:1", "2:3", "3:2", "3:4", "4:3", "4:5", "9:16", "16:9"};

    /**
     * Starts at 0, so the first row begins checked.
     */
    public int sendBackItem;
    public Activity activity;
    /**
     * Raw lists: labels holds Strings and flagIds holds Integer resource ids, cast in
     * onBindViewHolder; when set, flagIds needs an entry for every label position.
     */
    public ArrayList labels;
    public ArrayList flagIds;
    public BitmapCallbackA clickListener;
    public CollageHost host;

    /**
     * The list-mode constructor: the caller must set labels before the list binds and
     * clickListener before any tap, or those reads throw NullPointerException.
     */
    public FilterRadioAdapter() {
    }

    /**
     * context is not stored, and flagIds stays null, so crop rows show no flag image.
     */
    public FilterRadioAdapter(Context context, CollageHost host) {
        this.host = host;
        this.labels = new ArrayList<>(Arrays.asList(CROP_RATIOS));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.host != null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_item, parent, false);
            FilterViewHolder holder = new FilterViewHolder(view);
            holder.container = view.findViewById(R.id.radioContainer);
            holder.radio = view.findViewById(R.id.radioButton);
            holder.roundedImage = view.findViewById(R.id.radioImage);
            holder.label = view.findViewById(R.id.radioLabel);
            return holder;
        }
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
        if (this.flagIds != null) {
            holder.roundedImage.setImageResource((Integer) this.flagIds.get(position));
        }
        holder.radio.setChecked(position == this.sendBackItem);
        View.OnClickListener listener = view -> {
            // Read when the click happens, not at bind time, so the position is still right after
            // rows have moved.
            int clicked = holder.getBindingAdapterPosition();
            this.sendBackItem = clicked;
            // Rebinds all rows so the old row's radio unchecks and the new one checks.
            notifyDataSetChanged();
            if (this.host != null) {
                this.host.applyCropPreset(clicked);
            } else {
                this.clickListener.onSuccess(clicked);
            }
        };
        holder.container.setOnClickListener(listener);
        // In crop mode the radio button also takes the click; in list mode only the container
        // does.
        if (this.host != null) {
            holder.radio.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }
}
