/*
 * Dispatches clicks on list items by mode; the holder object is cast to the type that mode
 * expects, and position says which item was hit. Mode 0 turns the clicked gallery path into a file
 * URI and opens the editor with it. Mode 1 and the sticker branch store the position on an
 * OptionAdapter, act on that item and then call notifyDataSetChanged so the selection redraws.
 * Mode 2 removes the path from the selection in SelectImageActivity and updates the count label.
 * Fields read along the way are checked the Kotlin lateinit way and throw
 * UninitializedPropertyAccessException while still null.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ImageSelectListener;
import app.adapters.SelectedImageAdapter;
import app.adapters.StickerAdapter;
import app.databinding.SelectImageBinding;
import app.holders.MarketInfo;
import app.reflect.ObjectHolder;

import com.google.android.gms.internal.ads.Is;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.MainActivity;
import com.sellerel.photoeditor.activity.SelectImageActivity;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item click handling for list items.
 *
 * Mode 0: gallery image in MainActivity, opens the editor.
 * Mode 1: font item, applies the font to the text field.
 * Mode 2: selected image, removes it from the selection.
 * Other modes: sticker tab, shows the stickers of that tab.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Its type depends on mode: MainActivity for 0, SelectedImageAdapter for 2, and OptionAdapter
     * for 1 and every other mode. A mismatch throws ClassCastException.
     */
    public final Object holder;
    /**
     * Fixed at construction, so it indexes the list as it was when the listener was made.
     */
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
                // A null list means the property was never set.
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached.
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryImages");
                    throw null;
                }
                String imagePath = arrayList.get(position);
                Uri imageUri = Uri.fromFile(new File(imagePath));
                Intent intent = new Intent(mainActivity, ImageEditActivity.class);
                intent.putExtra("image_uri", imageUri.toString());
                mainActivity.startActivity(intent);
                return;
            }
            case 1: {
                OptionAdapter fontHolder = (OptionAdapter) holder;
                // The position is stored first because the font name below is read back through
                // selectedPosition, and notifyDataSetChanged later redraws using it.
                fontHolder.selectedPosition = position;
                Is fontListener = (Is) fontHolder.activity;
                if (fontListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fontClicklistener");
                    throw null;
                }
                Intrinsics.checkNotNull(view);
                String[] strArr = (String[]) fontHolder.items;
                Intrinsics.checkNotNull(strArr);
                // An index past the end of the array throws ArrayIndexOutOfBoundsException, so the
                // adapter's item array must cover every position it binds.
                String fontName = strArr[fontHolder.selectedPosition];
                Intrinsics.checkNotNullParameter(fontName, "fontName");
                // createFromAsset looks up the font by asset path in the assets of the
                // ImageEditActivity obtained by the cast; a name with no matching asset fails with
                // a RuntimeException.
                Typeface createFromAsset = Typeface.createFromAsset(((ImageEditActivity) fontListener.p).getAssets(), fontName);
                ((EditText) fontListener.o).setTypeface(createFromAsset);
                fontHolder.notifyDataSetChanged();
                return;
            }
            default: {
                // The default branch covers both mode 2 and every other mode, so it splits again
                // here.
                if (mode == 2) {
                    SelectedImageAdapter selectedImageAdapter = (SelectedImageAdapter) holder;
                    ImageSelectListener imageSelectListener = selectedImageAdapter.imageListener;
                    // With no image listener attached, the click does nothing.
                    if (imageSelectListener != null) {
                        Object item = selectedImageAdapter.items.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "mImages[position]");
                        String path = (String) item;
                        SelectImageActivity selectImageActivity = (SelectImageActivity) imageSelectListener;
                        selectImageActivity.getClass();
                        ArrayList list = selectImageActivity.selectedPhotos;
                        // remove(Object) drops only the first equal path, so a path selected twice
                        // stays in the list once; a path not in the list leaves it unchanged.
                        list.remove(path);
                        SelectedImageAdapter selectedPhotoAdapter = selectImageActivity.mSelectedPhotoAdapter;
                        if (selectedPhotoAdapter != null) {
                            selectedPhotoAdapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
                            throw null;
                        }
                        SelectImageBinding binding = selectImageActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView countText = (TextView) binding.textImgcount;
                        Intrinsics.checkNotNullExpressionValue(countText, "binding.textImgcount");
                        // The label shows the remaining count in parentheses; for example,
                        // removing one of four photos gives (3).
                        countText.setText("(" + list.size() + ")");
                    }
                } else {
                    OptionAdapter fontHolder2 = (OptionAdapter) holder;
                    fontHolder2.selectedPosition = position;
                    MarketInfo marketInfo = (MarketInfo) fontHolder2.activity;
                    if (marketInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerTabListener");
                        throw null;
                    }
                    Intrinsics.checkNotNull(view);
                    int tab = fontHolder2.selectedPosition;
                    ImageEditActivity imageEditActivity = (ImageEditActivity) marketInfo.activity;
                    // Show the stickers of the chosen tab
                    StickerAdapter stickerAdapter = new StickerAdapter(imageEditActivity, tab);
                    ObjectHolder objectHolder = (ObjectHolder) marketInfo.adapterHolder;
                    // The new adapter is stored in the shared holder as well as set on the list,
                    // and the calls below read it back from the holder.
                    objectHolder.value = stickerAdapter;
                    ((RecyclerView) marketInfo.recyclerView).setAdapter(stickerAdapter);

                    ((StickerAdapter) objectHolder.value).refresh();
                    StickerAdapter currentAdapter = (StickerAdapter) objectHolder.value;
                    // A new StickerPickListener with mode 7 and the dialog from marketInfo is
                    // attached on every tab switch, because each switch builds a fresh adapter.
                    StickerPickListener wa = new StickerPickListener(imageEditActivity, 7, (AlertDialog) marketInfo.dialog);
                    currentAdapter.getClass();
                    currentAdapter.clickListener = wa;
                    // Redraws the tab strip so the new selectedPosition shows.
                    fontHolder2.notifyDataSetChanged();

                }
            }
        }
    }
}
