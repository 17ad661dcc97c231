// Placeholder: the first-commit class waits in pending/app/editor/OptionAdapter.kt and replaces this file when its area is built.
package app.editor;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.model.EffectData;

/** List of the effects of one group for the overlay view. It shows no rows until the real one comes. */
public final class OptionAdapter extends RecyclerView.Adapter {
    public final ImageEditActivity activity;
    public final EffectData[] items;
    public final ImageView overlay;

    public OptionAdapter(ImageEditActivity activity, EffectData[] items, ImageView overlay) {
        this.activity = activity;
        this.items = items;
        this.overlay = overlay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("no rows");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
