/*
 * Ties one list row to its EditorItemAdapter and its SelectImageBinding. The binding's root is
 * cast to RelativeLayout and used as the item view, so any other root type throws
 * ClassCastException during construction.
 */
package app.editor;

import android.widget.RelativeLayout;

import app.databinding.SelectImageBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final EditorItemAdapter adapter;
    public final SelectImageBinding binding;

    public ItemViewHolder(EditorItemAdapter editorItemAdapter, SelectImageBinding selectImageBinding) {
        super((RelativeLayout) selectImageBinding.root);
        this.adapter = editorItemAdapter;
        this.binding = selectImageBinding;
    }
}
