/*
 * Lists one row of the activity's stickerTabs, each cell an ImageView showing a drawable id. A tap
 * passes that id to clickListener when one is set. The array reference is captured at
 * construction, so refresh shows changes made inside it but not a later replacement of
 * stickerTabs[tab].
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.ImageEditActivity;

/** The stickers of one tab of the editor's sticker dialog; a tap hands the sticker's drawable to {@link #clickListener}. */
public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told which sticker drawable was tapped. */
    public interface Listener {
        void onStickerSelected(int drawableId);
    }

    public final ImageEditActivity activity;
    public final int[] stickers;
    public Listener clickListener;

    /**
     * tab must be a valid index into activity.stickerTabs, or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public StickerAdapter(ImageEditActivity activity, int tab) {
        this.activity = activity;
        this.stickers = activity.stickerTabs[tab];
    }

    /** Redraws the list. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stickers.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_sticker_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires the root of editor_sticker_item to be an ImageView.
        ImageView image = (ImageView) holder.itemView;
        // Captured per bind, so the handler reports the id bound to this position, and a rebind
        // replaces the handler.
        int drawableId = stickers[position];
        image.setImageResource(drawableId);
        image.setOnClickListener(v -> {
            // clickListener may be null, and taps are then ignored.
            if (clickListener != null) {
                clickListener.onStickerSelected(drawableId);
            }
        });
    }
}
