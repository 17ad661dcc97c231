/*
 * Handles a tap on the image list of a GalleryAlbumImageFragment. It takes the path at the tapped
 * position and adds it to the selected photos of the fragment's listener, which it treats as a
 * SelectImageActivity. After adding, it refreshes the selected-photo adapter and shows the new
 * count. A full selection gets a toast instead, and an empty path is ignored. A missing listener,
 * adapter or binding throws an uninitialized-property exception.
 */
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
import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements AdapterView.OnItemClickListener {
    /**
     * The fragment whose image list and listener are read on every tap.
     */
    public final GalleryAlbumImageFragment owner;

    public ImageClickListener(GalleryAlbumImageFragment imageFragment) {
        this.owner = imageFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        GalleryAlbumImageFragment imageFragment = owner;

        Intrinsics.checkNotNullParameter(imageFragment, "this$0");

        ImageSelectListener listener = imageFragment.listener;

        if (listener != null) {

            // position indexes albumImages directly, so the adapter view must show the same items
            // in the same order.
            Object image = imageFragment
                    .albumImages.get(position);

            Intrinsics.checkNotNullExpressionValue(image, "mImages[position]");

            String imagePath = (String) image;

            // Any listener that is not a SelectImageActivity makes this cast throw
            // ClassCastException.
            SelectImageActivity imageActivity = (SelectImageActivity) listener;

            // An empty path does nothing at all: no add and no toast.
            if (imagePath.length() != 0) {
                // At the limit the tap only shows a warning with maxSelectedPhotos filled in, and nothing
                // is added. The same path can be added more than once.
                if (imageActivity.selectedPhotos.size() == imageActivity.maxSelectedPhotos) {
                    String warning = imageActivity.getString(R.string.photos_warning_lbl);

                    Intrinsics.checkNotNullExpressionValue(warning, "getString(R.string.photos_warning_lbl)");

                    // The warning string takes one format argument, the limit; for example, with
                    // maxSelectedPhotos 5 the message shows 5.
                    Toast.makeText(imageActivity, String.format(warning, Arrays.copyOf(new Object[]{
                            Integer.valueOf(imageActivity.maxSelectedPhotos)}, 1)), Toast.LENGTH_SHORT).show();

                } else {

                    ArrayList selectedImages = imageActivity.selectedPhotos;

                    // The path is added before the adapter is notified, so both the list and the
                    // count see the new entry.
                    selectedImages.add(imagePath);

                    RecyclerView.Adapter adapter = imageActivity.mSelectedPhotoAdapter;

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        SelectImageBinding binding = imageActivity.binding;

                        if (binding != null) {
                            TextView textView = (TextView) binding.textImgcount;

                            Intrinsics.checkNotNullExpressionValue(textView, "binding.textImgcount");
                            // For example, after the third pick the label reads (3).
                            textView.setText("(" + selectedImages.size() + ")");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
                        throw null;
                    }

                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
    }

}
