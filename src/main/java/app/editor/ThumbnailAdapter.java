/*
 * Both modes count rows by names, bind position for position, and mark the row at
 * selectedPosition. Effect mode shows an overlay view on that row; texture mode gives it the
 * selected tab background. The effects flag is fixed at construction, so every holder this adapter
 * creates and binds is of the one type it picks, which keeps the casts in onBindViewHolder valid.
 */
package app.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.ImageEditActivity;

/**
 * A list of named items for the editor. With {@code effects} set it is the effect list (icon and
 * name; a tap is EditorClickListener 2); otherwise the texture list of the blend panel (name only;
 * a tap is EditorClickListener 4). {@code images} are the drawables the taps work with.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ImageEditActivity activity;
    public final String[] names;
    public final int[] images;
    public final boolean effects;
    /**
     * -1 marks no row; any other value highlights that row on the next bind.
     */
    public int selectedPosition = -1;

    public ThumbnailAdapter(ImageEditActivity activity, String[] names, int[] images, boolean effects) {
        this.activity = activity;
        this.names = names;
        this.images = images;
        this.effects = effects;
    }

    /** Redraws every row, so the selection shows. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // In effect mode images must be at least as long as names, because a bind reads images at
        // the same position.
        return names.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // No getItemViewType override is needed, since one adapter only ever makes one kind of
        // holder.
        if (effects) {
            View view = inflater.inflate(R.layout.editor_effect_item, parent, false);
            EffectViewHolder holder = new EffectViewHolder(view);
            holder.container = view.findViewById(R.id.effect_container);
            holder.thumbnail = view.findViewById(R.id.effect_thumbnail);
            holder.title = view.findViewById(R.id.effect_title);
            holder.overlay = view.findViewById(R.id.effect_overlay);
            return holder;
        }
        View view = inflater.inflate(R.layout.editor_label_item, parent, false);
        TextViewHolder holder = new TextViewHolder(view);
        holder.container = view.findViewById(R.id.label_container);
        holder.label = view.findViewById(R.id.label_text);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Computed once and used by both layouts, so the highlight follows selectedPosition in
        // either mode.
        boolean selected = position == selectedPosition;
        if (effects) {
            EffectViewHolder row = (EffectViewHolder) holder;
            row.thumbnail.setImageResource(images[position]);
            row.title.setText(names[position]);
            row.overlay.setVisibility(selected ? View.VISIBLE : View.GONE);
            // The two listener kinds take their arguments in different orders; each call must keep
            // its own order.
            row.container.setOnClickListener(new EditorClickListener(row, this, activity, 2));
        } else {
            TextViewHolder row = (TextViewHolder) holder;
            row.label.setText(names[position]);
            row.container.setBackgroundResource(selected ? R.drawable.tab_selected_bg : R.drawable.tab_unselected_bg);
            row.container.setOnClickListener(new EditorClickListener(activity, row, this, 4));
        }
    }
}
