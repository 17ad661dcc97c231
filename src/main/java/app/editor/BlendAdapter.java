/*
 * Adapter for the blend panel: one row per drawable id in images, each showing the picture as a
 * thumbnail, with a selected border when its position equals selectedPosition. Each bind attaches
 * a fresh EditorClickListener that gets the editor, the row and this adapter, which is how a tap
 * reaches all three.
 */
package app.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.ImageEditActivity;

/** The blend panel's pictures; a tap (EditorClickListener 3) draws the picture over the photo. */
public final class BlendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ImageEditActivity activity;
    public final int[] images;
    /**
     * -1 matches no position, so no row shows the selected border until a value from 0 to
     * images.length - 1 is stored and the rows are redrawn.
     */
    public int selectedPosition = -1;

    public BlendAdapter(ImageEditActivity activity, int[] images) {
        this.activity = activity;
        this.images = images;
    }

    /** Redraws every row, so the selection shows. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_blend_item, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.container = view.findViewById(R.id.blend_container);
        holder.thumbnail = view.findViewById(R.id.blend_thumbnail);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder row = (ImageViewHolder) holder;
        row.thumbnail.setImageResource(images[position]);
        row.container.setBackgroundResource(position == selectedPosition ? R.drawable.list_border_selected : R.drawable.tab_unselected_bg);
        // A new listener on every bind, since a recycled holder shows a different position each
        // time it is bound.
        row.container.setOnClickListener(new EditorClickListener(activity, row, this, 3));
    }
}
