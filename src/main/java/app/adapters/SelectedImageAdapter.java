/*
 * Lists image path strings. Each row loads its path into a rounded image through
 * AppState.loadImage and wires its delete view to a click listener. That listener is app.editor's
 * ItemClickListener, built from the position, 2 and this adapter. It is not the same-named class
 * of this package, whose constructor takes the adapter first.
 */
package app.adapters;

import com.sellerel.photoeditor.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.decor.AppState;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.ItemClickListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the path strings cast during binding; getItemCount reads its size directly, so it must
     * be assigned before the list is laid out.
     */
    public ArrayList items;
    public ImageSelectListener imageListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        // Holds because onCreateViewHolder always creates a SelectedImageViewHolder.
        SelectedImageViewHolder holder = (SelectedImageViewHolder) holderBase;
        Context context = holder.selectedImage.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.selectedImage.context");
        AppState.loadImage(context, holder.selectedImage,
                (String) items.get(position));
        // The listener is rebuilt on every bind, so a row rebound at a new position gets that new
        // position.
        holder.deleteView.setOnClickListener(new ItemClickListener(position,2,this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds row views to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_image_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        SelectedImageViewHolder holder = new SelectedImageViewHolder(view);

        // The row's views are looked up once here and kept on the holder, so binding does not
        // search the layout again.
        View selectedImageView = view.findViewById(R.id.selectedImage);
        Intrinsics.checkNotNullExpressionValue(selectedImageView, "itemView.findViewById(R.id.selectedImage)");
        holder.selectedImage = (RoundedImageView) selectedImageView;
        View deleteButton = view.findViewById(R.id.deleteView);
        Intrinsics.checkNotNullExpressionValue(deleteButton, "itemView.findViewById(R.id.deleteView)");
        holder.deleteView = (ImageView) deleteButton;
        return holder;
    }
}
