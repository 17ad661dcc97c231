// Placeholder: the first-commit class waits in pending/app/editor/ItemClickListener.java and
// replaces this file when its area is built.
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.adapters.SelectedImageAdapter;

import app.reflect.NullChecks;

import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.MainActivity;
import com.sellerel.photoeditor.activity.SelectImageActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Item click handling for list items. Here only mode 0, a slideshow photo opens the editor, and
 * mode 2, a photo's delete in the in-app picker's strip.
 */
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
        switch (mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) holder;
                mainActivity.debounceClick();
                ArrayList<String> arrayList = mainActivity.galleryImages;
                if (arrayList == null) {
                    NullChecks.throwUninitialized("galleryImages");
                    throw null;
                }
                String str = arrayList.get(position);
                Uri parse = Uri.fromFile(new File(str));
                Intent intent = new Intent(mainActivity, ImageEditActivity.class);
                intent.putExtra("image_uri", parse.toString());
                mainActivity.startActivity(intent);
                return;
            }
            case 2: {
                SelectedImageAdapter selectedImageAdapter = (SelectedImageAdapter) holder;
                if (selectedImageAdapter.imageListener != null) {
                    SelectImageActivity selectImageActivity = (SelectImageActivity) selectedImageAdapter.imageListener;
                    ArrayList list = selectImageActivity.selectedPhotos;
                    list.remove(selectedImageAdapter.items.get(position));
                    selectImageActivity.mSelectedPhotoAdapter.notifyDataSetChanged();
                    ((TextView) selectImageActivity.binding.textImgcount).setText("(" + list.size() + ")");
                }
                return;
            }
            default:
                return;
        }
    }
}
