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

import java.util.ArrayList;

/**
 * One adapter for several list kinds chosen by viewType. Here only kind 4, the camera screens'
 * filter strip: context is the Context, data the drawable ids, owner the CameraPageListener.
 */
public final class EditorItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;
    public Object context;
    public Object data;
    public Object owner;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from((Context)this.context).inflate(2131558499, viewGroup, false);
        CameraPageListener listener = (CameraPageListener)this.owner;
        IconViewHolder holder = new IconViewHolder(view);
        holder.imageView = view.findViewById(2131362244);


        view.setOnClickListener(new IconClickListener(holder, listener));
        return holder;
    }

    @Override
    public int getItemCount() {
        return ((ArrayList)this.data).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // For kind 4, data holds Integer drawable resource IDs.
        View imgIcon  = ((IconViewHolder)baseViewHolder).imageView;
        ((ImageView)imgIcon).setImageResource((Integer) ((ArrayList)this.data).get(i));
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
}
