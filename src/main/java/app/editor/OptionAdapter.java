// Placeholder: the first-commit class waits in pending/app/editor/OptionAdapter.kt and replaces this file when its area is built.
package app.editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundClickListener;
import app.adapters.ImageLinearViewHolder;
import app.adapters.ItemClickListener;
import app.adapters.ThumbRelativeViewHolder;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.model.EffectData;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Ref;

/**
 * One adapter for several lists chosen by viewType. Here type 1, the collage's background images
 * (names under assets/background/), and type 2, the colours of R.array.sticker_color; the effect
 * constructor of type 0 shows no rows until the real one comes.
 */
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;
    public Object items;
    public Object context;
    public Object activity;
    public int selectedPosition;

    public OptionAdapter(int type) {
        this.viewType = type;
    }

    public OptionAdapter(ImageEditActivity activity, EffectData[] items, ImageView overlay) {
        this.viewType = 0;
        this.activity = activity;
        this.items = items;
        this.context = overlay;
    }

    public OptionAdapter(Context context) {
        this.viewType = 2;
        this.context = context;
        this.items = context.getResources().getStringArray(R.array.sticker_color);
    }

    @Override
    public int getItemCount() {
        return viewType == 0 ? 0 : ((String[]) items).length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (viewType == 1) {
            ImageLinearViewHolder viewHolder = (ImageLinearViewHolder) holder;
            Ref.ObjectRef x = new Ref.ObjectRef();
            try (InputStream inputStream = ((Context) context).getAssets().open("background/" + ((String[]) items)[position])) {
                x.element = Drawable.createFromStream(inputStream, null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            viewHolder.imageView.setImageDrawable((Drawable) x.element);
            if (selectedPosition == position) {
                viewHolder.layout.setBackgroundResource(R.drawable.stroke_square);
            } else {
                viewHolder.layout.setBackgroundColor(((Context) context).getResources().getColor(R.color.black, null));
            }
            viewHolder.imageView.setOnClickListener(new BackgroundClickListener(this, position, x));
        } else {
            ThumbRelativeViewHolder viewHolder = (ThumbRelativeViewHolder) holder;
            viewHolder.imageView.setBackgroundColor(Color.parseColor(((String[]) items)[position]));
            if (selectedPosition == position) {
                viewHolder.layout.setBackgroundResource(R.drawable.list_border_selected);
            } else {
                viewHolder.layout.setBackgroundColor(((Context) context).getResources().getColor(R.color.black, null));
            }
            viewHolder.imageView.setOnClickListener(new ItemClickListener(this, position, 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v;
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumbnail_fixed_layout, parent, false);
            ImageLinearViewHolder holder = new ImageLinearViewHolder(v);
            holder.imageView = v.findViewById(R.id.img_frame);
            holder.layout = v.findViewById(R.id.ll_itemframe);
            return holder;
        }
        v = LayoutInflater.from((Context) context).inflate(R.layout.text_color_item_holder, parent, false);
        ThumbRelativeViewHolder holder = new ThumbRelativeViewHolder(v);
        holder.imageView = v.findViewById(R.id.img_color);
        holder.layout = v.findViewById(R.id.ll_color);
        return holder;
    }
}
