package app.editor;

import android.widget.RelativeLayout;

import binding.SelectImageBinding;
import v0.Q_2;

public final class ItemViewHolder extends Q_2 {
    public final EditorItemAdapter adapter;
    public final SelectImageBinding binding;

    public ItemViewHolder(EditorItemAdapter editorItemAdapter, SelectImageBinding selectImageBinding) {
        // The binding root must be a RelativeLayout, or construction throws ClassCastException.
        super((RelativeLayout) selectImageBinding.root);
        this.adapter = editorItemAdapter;
        this.binding = selectImageBinding;
    }
}
