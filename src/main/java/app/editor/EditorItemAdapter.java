// Placeholder: the first-commit class waits in pending/app/editor/EditorItemAdapter.java and replaces this file when its area is built.
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SingleImageViewHolder;

import java.util.ArrayList;

/**
 * One adapter for several list kinds chosen by viewType. Here only kind 1: a grid of drawable
 * previews (context a Context, data the drawable ids, listener told of a tap).
 */
public final class EditorItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;
    public Object context;
    public Object data;
    public Object owner;
    public Object listener;

    public EditorItemAdapter(int i) {
        super();
        this.viewType = i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Context context = (Context) this.context;
        View view = LayoutInflater.from(context).inflate(2131558521, viewGroup, false);

        SingleImageViewHolder holder = new SingleImageViewHolder(view);
        holder.imageView = view.findViewById(2131362264);
        return holder;
    }

    @Override
    public int getItemCount() {
        return ((ArrayList) this.data).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        SingleImageViewHolder holder = (SingleImageViewHolder) baseViewHolder;
        holder.itemView.getContext();

        // For kind 1, data holds Integer drawable resource IDs.
        int itemlist = (Integer) ((ArrayList) this.data).get(holder.getAdapterPosition());

        holder.imageView.setImageResource(itemlist);
        View.OnClickListener actionClickListener = new ActionClickListener(this, 2, holder);
        holder.imageView.setOnClickListener(actionClickListener);
    }
}
