/*
 * Routes one click to one of several screen actions, chosen by an int code fixed when the listener
 * is built. The untyped owner and payload are cast in onClick to whatever that code expects. Codes
 * 0 and 1 drop the chosen filter and show the unfiltered image again. Codes 2 and 4 pass the
 * clicked row's position to a listener. Code 3 opens an album's image list as a new fragment. Any
 * other code applies the crop result to a photo view. If the objects don't match the code, the
 * cast in onClick throws ClassCastException at click time, not when the listener is built.
 */
package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.adapters.FilterDetailAdapter;
import app.adapters.FilterDetailAdapterHolder;
import app.adapters.FilterDetailListener;
import app.adapters.SingleImageViewHolder;
import app.collage.PhotoItemView;
import app.decor.AppState;
import app.dialog.GalleryAlbumImageFragment;
import app.dialog.GalleryFragment;
import app.reflect.ObjectHolder;
import app.view.inflate.GalleryPresenter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FilterSelectListener;
import app.template.PhotoItem;
import kotlin.jvm.internal.Ref;
import app.databinding.CollageBinding;
import app.databinding.FilterCollageBinding;
import app.databinding.ImageEditBinding;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.FilterCollageActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.model.GalleryAlbum;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 4 each have their own case, and every other value runs the crop branch.
     */
    public final int action;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Highlights the "original" tile, shows getCollageBitmap() again and clears the filter
            // list's selection.
            case 0:
                FilterCollageActivity filterCollageActivity = (FilterCollageActivity) owner;
                Intrinsics.checkNotNullParameter(filterCollageActivity, "this$0");
                Ref.ObjectRef objectHolder = (Ref.ObjectRef) payload;
                Intrinsics.checkNotNullParameter(objectHolder, "$filterTypeAdapter");
                FilterCollageBinding filterCollageBinding = filterCollageActivity.binding;
                // binding must be set before any click reaches here; otherwise
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached.
                if (filterCollageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                filterCollageBinding.originalItem.setBackgroundResource(R.drawable.blurbackfull);
                FilterCollageBinding filterCollageBinding2 = filterCollageActivity.binding;
                if (filterCollageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Bitmap bitmap = filterCollageActivity.getCollageBitmap();
                filterCollageBinding2.imgCollage.setImageBitmap(bitmap);
                FilterAdapter2 filterAdapter2 = (FilterAdapter2) objectHolder.element;
                // The old index is saved before the reset so that row can be redrawn without its
                // highlight. Example: with row 3 selected, row 3 is rebound and its bind sees 3 !=
                // -1, so it gets a transparent background.
                int previousPosition = filterAdapter2.selectedPosition;
                filterAdapter2.selectedPosition = -1;
                filterAdapter2.notifyItemChanged(previousPosition);
                return;
            case 1:
                ImageEditActivity imageEditActivity = (ImageEditActivity) owner;
                Intrinsics.checkNotNullParameter(imageEditActivity, "this$0");
                Ref.ObjectRef objectHolder2 = (Ref.ObjectRef) payload;
                Intrinsics.checkNotNullParameter(objectHolder2, "$filterDetailAdapter");
                // When AppState.isClickAllowed() is false the click is dropped, and both the image
                // and the selection stay as they are.
                if (AppState.isClickAllowed()) {
                    ImageEditBinding imageEditBinding = imageEditActivity.binding;
                    if (imageEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding.originalItem.setBackgroundResource(R.drawable.blurbackfull);
                    ImageEditBinding imageEditBinding2 = imageEditActivity.binding;
                    if (imageEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The unfiltered picture is reloaded from imagePath as a URI, not from a
                    // bitmap held in memory.
                    imageEditBinding2.imgMain.setImageURI(Uri.parse(imageEditActivity.imagePath));
                    FilterAdapter filterAdapter = (FilterAdapter) objectHolder2.element;
                    int oldPosition = filterAdapter.selectedPosition;
                    filterAdapter.selectedPosition = -1;
                    filterAdapter.notifyItemChanged(oldPosition);
                    return;
                }
                return;
            // The owner of the adapter must implement FilterSelectListener. getAdapterPosition
            // gives -1 (NO_POSITION) while the row has no position, and that value is passed on
            // unchanged.
            case 2:
                EditorItemAdapter editorItemAdapter = (EditorItemAdapter) owner;
                // The result of getClass() is unused; the call only makes a null adapter fail here
                // with NullPointerException.
                editorItemAdapter.getClass();
                ((FilterSelectListener) editorItemAdapter.owner).onItemSelected(((SingleImageViewHolder) payload).getAdapterPosition());
                return;
            // Hands the album's image list and name to a new GalleryAlbumImageFragment through its
            // arguments Bundle, then swaps it into frg_album_root.
            case 3:
                EditorItemAdapter editorItemAdapter2 = (EditorItemAdapter) owner;
                Intrinsics.checkNotNullParameter(editorItemAdapter2, "this$0");
                ObjectHolder objectHolder3 = (ObjectHolder) payload;
                Intrinsics.checkNotNullParameter(objectHolder3, "$galleryAlbum");
                GalleryAlbum galleryAlbum = (GalleryAlbum) objectHolder3.value;
                GalleryPresenter galleryPresenter = (GalleryPresenter) editorItemAdapter2.owner;
                galleryPresenter.getClass();
                Bundle bundle = new Bundle();
                // A holder whose value is null throws NullPointerException here, before any
                // fragment is created.
                Intrinsics.checkNotNull(galleryAlbum);
                bundle.putStringArrayList("albumImage", galleryAlbum.getMImageList());
                bundle.putString("albumName", galleryAlbum.getMAlbumName());
                GalleryAlbumImageFragment albumImageFragment = new GalleryAlbumImageFragment();
                albumImageFragment.setArguments(bundle);
                FragmentActivity activityRef = ((GalleryFragment) galleryPresenter.fragment).getActivity();
                Intrinsics.checkNotNull(activityRef);
                FragmentManager fragmentManager = activityRef.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frg_album_root, albumImageFragment, null);
                // If this transaction was marked as not allowed on the back stack, it fails here
                // with IllegalStateException.
                if (!transaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                // The back stack entry lets Back return to the previous fragment.
                // commitAllowingStateLoss still commits after the activity has saved its state,
                // but the change can then be lost when the state is restored.
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                return;
            // The selection is stored before the listener is told. notifyDataSetChanged then
            // rebinds every row, so the old highlight and the new one change together.
            case 4:
                FilterDetailAdapter filterDetailAdapter2 = (FilterDetailAdapter) owner;
                Intrinsics.checkNotNullParameter(filterDetailAdapter2, "this$0");
                RecyclerView.ViewHolder holder = (FilterDetailAdapterHolder) payload;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                filterDetailAdapter2.selectedPosition = holder.getAdapterPosition();
                ((FilterDetailListener) filterDetailAdapter2.listener).onFilterSelected(holder.getAdapterPosition());
                filterDetailAdapter2.notifyDataSetChanged();
                return;
            default:
                CollageBinding collageBinding = (CollageBinding) owner;
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                PhotoItemView photoItemView = (PhotoItemView) payload;
                Intrinsics.checkNotNullParameter(photoItemView, "$view");
                Bitmap croppedBitmap = collageBinding.cropView.getCroppedBitmap();
                // The crop is applied only when the cropper returned a bitmap and the photo view
                // already holds an image. Otherwise the view is left unchanged.
                if (croppedBitmap != null) {
                    PhotoItemView photoItemView2 = photoItemView.image != null ? photoItemView : null;
                    if (photoItemView2 != null) {
                        photoItemView2.image = croppedBitmap;
                        PhotoItem photoItem = photoItemView2.photoItem;
                        photoItem.mRatioDefault = photoItem.mRatioDefault;
                        // Called after the new bitmap is assigned, so the view's matrices are
                        // rebuilt from the cropped image.
                        photoItemView2.updateMatrices();
                    }
                }
                // The crop layout is hidden whether or not the crop was applied.
                collageBinding.cropLayout.setVisibility(View.GONE);
                return;
        }
    }
}
