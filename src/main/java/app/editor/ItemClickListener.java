// Placeholder: the first-commit class waits in pending/app/editor/ItemClickListener.java and replaces this file when its area is built.
package app.editor;

import android.view.View;
import android.widget.TextView;

import app.adapters.SelectedImageAdapter;

import com.sellerel.photoeditor.activity.SelectImageActivity;

import java.util.ArrayList;

/** Row clicks of several lists; here only mode 2: a photo's delete in the in-app picker's strip. */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final int position;

    public ItemClickListener(int position, int mode, Object holder) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (mode == 2) {
            SelectedImageAdapter selectedImageAdapter = (SelectedImageAdapter) holder;
            if (selectedImageAdapter.imageListener != null) {
                SelectImageActivity selectImageActivity = (SelectImageActivity) selectedImageAdapter.imageListener;
                ArrayList list = selectImageActivity.selectedPhotos;
                list.remove(selectedImageAdapter.items.get(position));
                selectImageActivity.mSelectedPhotoAdapter.notifyDataSetChanged();
                ((TextView) selectImageActivity.binding.textImgcount).setText("(" + list.size() + ")");
            }
        }
    }
}
