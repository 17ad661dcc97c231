/*
 * Shows one label per name and gives the row at selectedIndex the selected-tab background. The
 * item count is always names.length. Each bind attaches a fresh ItemClickListener of type 1 that
 * carries that row's position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.R;

/**
 * A row of names with one chosen (the editor's overlay categories). A tap goes through
 * ItemClickListener type 1, which stores the index and tells the listener.
 */
public class ChoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String[] names;
    /**
     * Starts at 0, so the first name begins highlighted; an index outside names highlights no row.
     */
    public int selectedIndex;
    public FilterNameClickListener listener;

    public ChoiceListAdapter(String[] names, FilterNameClickListener listener) {
        this.names = names;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_label_item, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the label is
        // looked up again at every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView label = holder.itemView.findViewById(R.id.label_text);
        label.setText(names[position]);
        // Every row is set to one of the two backgrounds, so a recycled row never keeps an old
        // highlight.
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.drawable.tab_selected_bg : R.drawable.tab_unselected_bg);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }
}
