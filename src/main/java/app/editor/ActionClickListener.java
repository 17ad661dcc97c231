// Placeholder: the first-commit class waits in pending/app/editor/ActionClickListener.java and replaces this file when its area is built.
package app.editor;

import android.view.View;

import app.adapters.SingleImageViewHolder;

import callbacks.FilterSelectListener;

/**
 * One click handler shared by several screens; action picks the branch. Here only action 2, a tap
 * on a preview of EditorItemAdapter kind 1.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Object obj = this.payload;
        Object obj2 = this.owner;
        EditorItemAdapter editorItemAdapter = (EditorItemAdapter) obj2;
        editorItemAdapter.getClass();
        ((FilterSelectListener) editorItemAdapter.listener).onItemSelected(((SingleImageViewHolder) obj).getAdapterPosition());
    }
}
