package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.adapters.FilterDetailAdapter2;
import app.adapters.FilterDetailAdapterHolder2;
import app.adapters.FilterDetailListener;
import app.adapters.SingleImageViewHolder;
import app.collage.PhotoItemView;
import app.decor.AppState;
import app.dialog.AlbumImageFragment;
import app.dialog.GalleryFragment;
import app.view.inflate.ActivityRef;
import app.view.inflate.GalleryPresenter;

import callbacks.FilterSelectListener;
import collagemodel.PhotoItem;
import app.reflect.h_2;
import app.reflect.n_2;
import viewbinding.CollageBinding;
import viewbinding.FilterCollageBinding;
import viewbinding.ImageEditBinding;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.FilterCollageActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.model.GalleryAlbum;

/**
 * One click handler shared by several screens. Action picks the branch, and each branch casts
 * owner and payload to its own types, so a mismatched pair fails with ClassCastException on click.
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
        // Any action outside 0 to 4 falls through to the crop branch.
        switch (this.action) {
            case 0:
                FilterCollageActivity filterCollageActivity = (FilterCollageActivity) obj2;
                float f = FilterCollageActivity.red;
                h_2.f("this$0", filterCollageActivity);
                n_2 objectHolder = (n_2) obj;
                h_2.f("$filterTypeAdapter", objectHolder);
                FilterCollageBinding filterCollageBinding = filterCollageActivity.binding;
                if (filterCollageBinding == null) {
                    h_2.l("binding");
                    throw null;
                }
                // Clearing a filter moves the highlight to the original-image tile and shows the
                // unfiltered collage again.
                filterCollageBinding.originalItem.setBackgroundResource(R.drawable.blurbackfull);
                FilterCollageBinding filterCollageBinding2 = filterCollageActivity.binding;
                if (filterCollageBinding2 == null) {
                    h_2.l("binding");
                    throw null;
                }
                Bitmap bitmap = filterCollageActivity.getCollageBitmap();
                filterCollageBinding2.imgCollage.setImageBitmap(bitmap);
                FilterAdapter2 filterAdapter2 = (FilterAdapter2) objectHolder.o;
                // The old index is read before the reset, so the call below gets the row that was
                // highlighted rather than -1. With -1 stored, no row position matches when the
                // list rebinds.
                int i2 = filterAdapter2.selectedPosition;
                filterAdapter2.selectedPosition = -1;
                filterAdapter2.a.c(i2);
                return;
            case 1:
                ImageEditActivity imageEditActivity = (ImageEditActivity) obj2;
                int i3 = ImageEditActivity.editMode;
                h_2.f("this$0", imageEditActivity);
                n_2 objectHolder2 = (n_2) obj;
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
                    FilterAdapter filterAdapter = (FilterAdapter) objectHolder2.o;
                    int i4 = filterAdapter.selectedPosition;
                    filterAdapter.selectedPosition = -1;
                    filterAdapter.a.c(i4);
                    return;
                }
                return;
            case 2:
                EditorItemAdapter editorItemAdapter = (EditorItemAdapter) obj2;
                editorItemAdapter.getClass();
                ((FilterSelectListener) editorItemAdapter.listener).onItemSelected(((SingleImageViewHolder) obj).b());
                return;
            case 3:
                EditorItemAdapter editorItemAdapter2 = (EditorItemAdapter) obj2;
                h_2.f("this$0", editorItemAdapter2);
                n_2 objectHolder3 = (n_2) obj;
                h_2.f("$galleryAlbum", objectHolder3);
                GalleryAlbum galleryAlbum = (GalleryAlbum) objectHolder3.o;
                GalleryPresenter galleryPresenter = (GalleryPresenter) editorItemAdapter2.listener;
                galleryPresenter.getClass();
                Bundle bundle = new Bundle();
                h_2.c(galleryAlbum);
                // The album's image list and name travel in the arguments bundle under these keys.
                // Renaming a key changes what the fragment receives.
                bundle.putStringArrayList("albumImage", galleryAlbum.getMImageList());
                bundle.putString("albumName", galleryAlbum.getMAlbumName());
                AlbumImageFragment albumImageFragment = new AlbumImageFragment();
                albumImageFragment.S(bundle);
                ActivityRef activityRef = ((GalleryFragment) galleryPresenter.fragment).k();
                h_2.c(activityRef);
                androidx.fragment.app.G_2 fragmentManager = activityRef.K();
                fragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.h(R.id.frg_album_root, albumImageFragment, null);
                // The flag is checked before the transaction is marked for the back stack. When it
                // is unset, the click throws and nothing is committed.
                if (!transaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.g = true;
                transaction.i = null;
                transaction.d(true);
                return;
            case 4:
                FilterDetailAdapter2 filterDetailAdapter2 = (FilterDetailAdapter2) obj2;
                h_2.f("this$0", filterDetailAdapter2);
                v0.Q_2 filterDetailAdapterHolder2 = (FilterDetailAdapterHolder2) obj;
                h_2.f("$holder", filterDetailAdapterHolder2);
                // Selection is stored before the listener runs, so the listener already sees the
                // new selectedPosition.
                filterDetailAdapter2.selectedPosition = filterDetailAdapterHolder2.b();
                ((FilterDetailListener) filterDetailAdapter2.listener).onFilterSelected(filterDetailAdapterHolder2.b());
                filterDetailAdapter2.c();
                return;
            default:
                CollageBinding collageBinding = (CollageBinding) obj2;
                h_2.f("$activityCollageBinding", collageBinding);
                PhotoItemView photoItemView = (PhotoItemView) obj;
                h_2.f("$view", photoItemView);
                Bitmap croppedBitmap = collageBinding.cropView.getCroppedBitmap();
                // The cropped bitmap replaces the image only when cropping produced one and the
                // view already holds an image. Matrices are then recomputed for the new bitmap.
                if (croppedBitmap != null) {
                    PhotoItemView photoItemView2 = photoItemView.image != null ? photoItemView : null;
                    if (photoItemView2 != null) {
                        photoItemView2.image = croppedBitmap;
                        PhotoItem photoItem = photoItemView2.photoItem;
                        photoItem.mRatioDefault = photoItem.mRatioDefault;
                        photoItemView2.updateMatrices();
                    }
                }
                // The crop layout is hidden (8 is View.GONE) whether or not the crop was applied.
                collageBinding.cropLayout.setVisibility(8);
                return;
        }
    }
}
