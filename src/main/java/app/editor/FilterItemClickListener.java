// Placeholder: the first-commit class waits in pending/app/editor/FilterItemClickListener.java and replaces this file when its area is built.
package app.editor;

import android.view.View;

import com.sellerel.photoeditor.activity.ImageEditActivity;

/** A tap on a row of the editor's tool list (EditorItemAdapter kind 0). */
public final class FilterItemClickListener implements View.OnClickListener {
    public final int action;
    public final EditorItemAdapter adapter;
    public final ImageEditActivity activity;
    public final ItemViewHolder holder;

    public FilterItemClickListener(ImageEditActivity imageEditActivity, ItemViewHolder itemViewHolder, int action, EditorItemAdapter editorItemAdapter) {
        this.activity = imageEditActivity;
        this.holder = itemViewHolder;
        this.action = action;
        this.adapter = editorItemAdapter;
    }

    @Override
    public void onClick(View view) {
    }
}
