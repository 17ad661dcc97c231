package app.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ImageSelectListener;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.SelectImageActivity;

import app.databinding.SelectImageBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adds a tapped album image to the host activity's selection, up to its maximum count, and
 * refreshes the shown count.
 */
public final class ImageClickListener implements AdapterView.OnItemClickListener {
    public final GalleryAlbumImageFragment owner;

    public ImageClickListener(GalleryAlbumImageFragment imageFragment) {
        this.owner = imageFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {
        GalleryAlbumImageFragment imageFragment = owner;

        l6.h_2.f("this$0", imageFragment);

        ImageSelectListener listener = imageFragment.listener;

        if (listener != null) {

            Object image = imageFragment
                    .albumImages.get(position);

            l6.h_2.e("mImages[position]", image);

            String imagePath = (String) image;

            // The listener is cast to SelectImageActivity, so any other ImageSelectListener here
            // throws ClassCastException.
            SelectImageActivity imageActivity = (SelectImageActivity) listener;

            // An empty path is ignored.
            if (imagePath.length() != 0) {
                // At the limit the tap only shows a warning with maxSelectedPhotos filled in, and nothing
                // is added. The same path can be added more than once.
                if (imageActivity.selectedPhotos.size() == imageActivity.maxSelectedPhotos) {
                    String string = imageActivity.getString(R.string.photos_warning_lbl);

                    l6.h_2.e("getString(R.string.photos_warning_lbl)", string);

                    Toast.makeText(imageActivity, String.format(string, Arrays.copyOf(new Object[]{
                            Integer.valueOf(imageActivity.maxSelectedPhotos)}, 1)), 0).show();

                } else {

                    ArrayList selectedImages = imageActivity.selectedPhotos;

                    // The path is added before the adapter and binding checks. A null there throws
                    // after the list has already grown.
                    selectedImages.add(imagePath);

                    RecyclerView.Adapter adapter = imageActivity.mSelectedPhotoAdapter;

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        SelectImageBinding binding = imageActivity.binding;

                        if (binding != null) {
                            TextView textView = (TextView) binding.textImgcount;

                            l6.h_2.e("binding.textImgcount", textView);
                            // Shows the count in brackets, for example "(3)" after the third
                            // image.
                            textView.setText("(" + selectedImages.size() + ")");
                        } else {
                            l6.h_2.l("binding");
                            throw null;
                        }
                    } else {
                        l6.h_2.l("mSelectedPhotoAdapter");
                        throw null;
                    }

                }
            }
        } else {
            l6.h_2.l("mListener");
            throw null;
        }
    }

}
