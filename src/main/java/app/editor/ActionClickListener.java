// Placeholder: the first-commit class waits in pending/app/editor/ActionClickListener.java and replaces this file when its area is built.
package app.editor;

import android.net.Uri;
import android.view.View;

import app.adapters.SingleImageViewHolder;
import app.databinding.ImageEditBinding;
import app.decor.AppState;

import callbacks.FilterSelectListener;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.ImageEditActivity;

import kotlin.jvm.internal.Ref;
import l6.h_2;

/**
 * One click handler shared by several screens; action picks the branch. Here only action 1, the
 * editor's "original" tile, which shows the unfiltered photo and clears the filter highlight, and
 * action 2, a tap on a preview of EditorItemAdapter kind 1.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.action = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (this.action) {
            case 1:
                ImageEditActivity imageEditActivity = (ImageEditActivity) obj2;
                int i3 = ImageEditActivity.editMode;
                h_2.f("this$0", imageEditActivity);
                Ref.ObjectRef objectHolder2 = (Ref.ObjectRef) obj;
                h_2.f("$filterDetailAdapter", objectHolder2);
                // When clicks are not allowed, this branch does nothing and leaves the highlight
                // and image as they are.
                if (AppState.isClickAllowed()) {
                    ImageEditBinding imageEditBinding = imageEditActivity.binding;
                    if (imageEditBinding == null) {
                        h_2.l("binding");
                        throw null;
                    }
                    imageEditBinding.originalItem.setBackgroundResource(R.drawable.blurbackfull);
                    ImageEditBinding imageEditBinding2 = imageEditActivity.binding;
                    if (imageEditBinding2 == null) {
                        h_2.l("binding");
                        throw null;
                    }
                    // The unfiltered image is reloaded from its stored path, not from a bitmap
                    // held in memory.
                    imageEditBinding2.imgMain.setImageURI(Uri.parse(imageEditActivity.imagePath));
                    FilterAdapter filterAdapter = (FilterAdapter) objectHolder2.element;
                    int i4 = filterAdapter.selectedPosition;
                    filterAdapter.selectedPosition = -1;
                    filterAdapter.notifyItemChanged(i4);
                    return;
                }
                return;
            case 2:
                EditorItemAdapter editorItemAdapter = (EditorItemAdapter) obj2;
                editorItemAdapter.getClass();
                ((FilterSelectListener) editorItemAdapter.owner).onItemSelected(((SingleImageViewHolder) obj).getAdapterPosition());
                return;
            default:
                return;
        }
    }
}
