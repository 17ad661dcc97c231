// Placeholder: the first-commit class waits in pending/app/editor/EditorItemAdapter.java and replaces this file when its area is built.
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CameraPageListener;
import app.adapters.IconClickListener;
import app.adapters.IconViewHolder;
import app.adapters.SingleImageViewHolder;

import java.util.ArrayList;

/**
 * One adapter for several list kinds chosen by viewType. Here kind 1, a grid of drawable previews
 * (listener told of a tap), and kind 4, the camera screens' filter strip (owner the
 * CameraPageListener). context is the Context, data the drawable ids.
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

    /**
     * Builds the icon list (kind 4), which inflates from this Context.
     */
    public EditorItemAdapter(Context context, ArrayList data) {
        super();
        this.viewType = 4;
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (this.viewType == 4) {
            View view = LayoutInflater.from((Context)this.context).inflate(2131558499, viewGroup, false);
            CameraPageListener listener = (CameraPageListener)this.owner;
            IconViewHolder holder = new IconViewHolder(view);
            holder.imageView = view.findViewById(2131362244);
            view.setOnClickListener(new IconClickListener(holder, listener));
            return holder;
        }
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
        if (this.viewType == 4) {
            // For kind 4, data holds Integer drawable resource IDs.
            View imgIcon  = ((IconViewHolder)baseViewHolder).imageView;
            ((ImageView)imgIcon).setImageResource((Integer) ((ArrayList)this.data).get(i));
            return;
        }
        SingleImageViewHolder holder = (SingleImageViewHolder) baseViewHolder;
        holder.itemView.getContext();

        // For kind 1, data holds Integer drawable resource IDs.
        int itemlist = (Integer) ((ArrayList) this.data).get(holder.getAdapterPosition());

        holder.imageView.setImageResource(itemlist);
        View.OnClickListener actionClickListener = new ActionClickListener(this, 2, holder);
        holder.imageView.setOnClickListener(actionClickListener);
    }
}
