/*
 * A BaseAdapter for a grid of image strings, using the view-holder pattern. A cell is inflated
 * only when no recycled view is offered, and its ImageHolder is kept in the view's tag. Each
 * getView passes the string to AppState.loadImage for that cell's image view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.decor.AppState;

import com.sellerel.photoeditor.R;

import java.util.ArrayList;

/** The photos of one album in the in-app picker's grid. */
public final class PhotoGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> images;

    public PhotoGridAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_grid_item, parent, false);
            holder = new ImageHolder();
            holder.image = convertView.findViewById(R.id.gridImage);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the ImageHolder tag set when it was inflated.
            holder = (ImageHolder) convertView.getTag();
        }
        AppState.loadImage(context, holder.image, images.get(position));
        return convertView;
    }
}
