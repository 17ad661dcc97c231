package app.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.SelectImageActivity;

import v0.u_2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adds a tapped album image to the host activity's selection, up to its maximum count, and
 * refreshes the shown count.
 */
public final class ImageClickListener implements AdapterView.OnItemClickListener {
    public final AlbumImageFragment owner;

    public ImageClickListener(AlbumImageFragment imageFragment) {
        this.owner = imageFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {
        AlbumImageFragment imageFragment = owner;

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
                // At the limit the tap only shows a warning with mMaxCount filled in, and nothing
                // is added. The same path can be added more than once.
                if (imageActivity.mSelectedImages.size() == imageActivity.mMaxCount) {
                    String string = imageActivity.getString(R.string.photos_warning_lbl);

                    l6.h_2.e("getString(R.string.photos_warning_lbl)", string);

                    Toast.makeText(imageActivity, String.format(string, Arrays.copyOf(new Object[]{
                            Integer.valueOf(imageActivity.mMaxCount)}, 1)), 0).show();

                } else {

                    ArrayList selectedImages = imageActivity.mSelectedImages;

                    // The path is added before the adapter and binding checks. A null there throws
                    // after the list has already grown.
                    selectedImages.add(imagePath);

                    u_2 adapter = imageActivity.mSelectedPhotoAdapter;

                    if (adapter != null) {
                        adapter.c();
                        j2.n_2 binding = imageActivity.binding;

                        if (binding != null) {
                            TextView textView = (TextView) binding.t;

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
