package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollageHost;

import com.sellerel.photoeditor.R;

/**
 * A list of radio rows. In the collage's crop panel: the 12 crop ratios; choosing one applies it
 * through the host (CollageView.applyCropPreset) and checks its row.
 */
public final class FilterRadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Crop ratio labels, in the order of applyCropPreset's presets. */
    public static final String[] CROP_RATIOS = {
            "Fit", "Free", "1:1", "1:2", "2:1", "2:3", "3:2", "3:4", "4:3", "4:5", "9:16", "16:9"};

    public Context context;
    public CollageHost host;
    public int sendBackItem;

    public FilterRadioAdapter(Context context, CollageHost host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return CROP_RATIOS.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.radio_item, parent, false);
        FilterViewHolder holder = new FilterViewHolder(view);
        holder.container = view.findViewById(R.id.radioContainer);
        holder.radio = view.findViewById(R.id.radioButton);
        holder.roundedImage = view.findViewById(R.id.radioImage);
        holder.label = view.findViewById(R.id.radioLabel);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        holder.label.setText(CROP_RATIOS[position]);
        holder.radio.setChecked(position == sendBackItem);
        View.OnClickListener listener = view -> {
            int chosen = holder.getAdapterPosition();
            sendBackItem = chosen;
            host.applyCropPreset(chosen);
            notifyDataSetChanged();
        };
        holder.container.setOnClickListener(listener);
        holder.radio.setOnClickListener(listener);
    }
}
