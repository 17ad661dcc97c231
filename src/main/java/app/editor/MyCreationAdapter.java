/*
 * RecyclerView adapter for the saved-creations grid, backed by two parallel lists of image paths
 * and names. onCreateViewHolder inflates each row and fills the holder's view fields.
 * onBindViewHolder then sizes the thumbnail to half the screen width, loads the image from its
 * path and attaches click handlers. getItemCount counts paths only, so imgName must hold at least
 * as many entries, at matching indexes.
 */
package app.editor;

import android.app.Activity;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.MyCreationActivity;

import java.util.ArrayList;

public final class MyCreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MyCreationActivity creationActivity;
    public final Activity hostActivity;
    /**
     * Image URI strings, indexed the same as imgName. MyCreationSelectAction also reads from this
     * list.
     */
    public final ArrayList paths;
    public final ArrayList imgName;

    public MyCreationAdapter(MyCreationActivity myCreationActivity, ArrayList arrayList, ArrayList arrayList2, Activity activity) {
        this.creationActivity = myCreationActivity;
        this.hostActivity = activity;
        this.paths = arrayList;
        this.imgName = arrayList2;
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) baseViewHolder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        MyCreationActivity myCreationActivity = this.creationActivity;
        myCreationActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // square thumbnails, two per row
        int size = displayMetrics.widthPixels / 2;
        ImageView imageView = itemViewHolder2.thumbnail;
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        // The holder's current position is used here, not the position argument.
        imageView.setImageURI(Uri.parse((String) this.paths.get(itemViewHolder2.getAdapterPosition())));
        itemViewHolder2.label.setText((CharSequence) this.imgName.get(itemViewHolder2.getAdapterPosition()));
        // The image and the menu icon each get a SavedFileClickListener, built with different
        // argument orders, so each uses its own constructor.
        imageView.setOnClickListener(new SavedFileClickListener(this, myCreationActivity, itemViewHolder2));
        itemViewHolder2.selectedIcon.setOnClickListener(new SavedFileClickListener(myCreationActivity, itemViewHolder2, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.creationActivity).inflate(R.layout.row_item_creation, viewGroup, false);
        ItemViewHolder2 itemViewHolder2 = new ItemViewHolder2(inflate);
        // Each view field is set right after inflation, so the holder is complete before any bind
        // reads it.
        View findViewById = inflate.findViewById(R.id.img_creation);
        itemViewHolder2.thumbnail = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.iv_menu);
        itemViewHolder2.selectedIcon = (ImageView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.txt_title);
        itemViewHolder2.label = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.rl_menu);
        itemViewHolder2.rootLayout = (RelativeLayout) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.rl_image);
        itemViewHolder2.contentLayout = (RelativeLayout) findViewById5;
        return itemViewHolder2;
    }
}
