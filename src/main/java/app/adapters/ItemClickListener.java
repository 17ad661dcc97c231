/*
 * One click listener serves three adapters, and type picks the branch. Type 0 selects a color in
 * an OptionAdapter. Type 1 selects a filter name in a ChoiceListAdapter. Any other type swaps the
 * collage template from an EditorItemAdapter. Each branch does nothing when
 * AppState.isClickAllowed() returns false. Otherwise it updates the owning adapter's selection,
 * calls the matching callback or collage method, and redraws the list.
 */
package app.adapters;

import android.view.View;

import com.sellerel.photoeditor.activity.CollageActivity;
import com.sellerel.photoeditor.model.ItemInfo;
import com.sellerel.photoeditor.model.TemplateItem;

import app.editor.OptionAdapter;
import app.editor.EditorItemAdapter;

import app.decor.AppState;

import app.template.PhotoItem;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Decides how owner is cast: 0 needs an OptionAdapter, 1 a ChoiceListAdapter, and any other
     * value an EditorItemAdapter; a mismatch throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.Adapter owner;
    public final int position;
    public ItemClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type=type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                OptionAdapter optionAdapter = (OptionAdapter) owner;
                Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
                // A refused click returns early, so the selection stays unchanged and nothing is
                // redrawn.
                if (AppState.isClickAllowed()) {
                    optionAdapter.selectedPosition = position;
                    ColorClickListener colorListener = (ColorClickListener) optionAdapter.activity;
                    if (colorListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colorClicklistener");
                        throw null;
                    }
                    Intrinsics.checkNotNull(v);
                    // items must be a String array, and the index is the position just stored, so
                    // position must lie inside that array.
                    colorListener.onColorSelected(v, ((String[]) optionAdapter.items)[optionAdapter.selectedPosition]);
                    optionAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                ChoiceListAdapter choiceListAdapter = (ChoiceListAdapter) owner;
                Intrinsics.checkNotNullParameter(choiceListAdapter, "this$0");
                if (AppState.isClickAllowed()) {
                    choiceListAdapter.selectedIndex = position;
                    FilterNameClickListener filterListener = choiceListAdapter.listener;
                    if (filterListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterNameClickListener");
                        throw null;
                    }
                    Intrinsics.checkNotNull(v);
                    // The listener gets selectedIndex, which was set from position just above.
                    filterListener.onFilterNameClicked(v, choiceListAdapter.selectedIndex);
                    choiceListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                EditorItemAdapter editorItemAdapter = (EditorItemAdapter) owner;
                Intrinsics.checkNotNullParameter(editorItemAdapter, "this$0");
                if (AppState.isClickAllowed()) {
                    // data must be an ArrayList; the clicked row's position indexes the new
                    // template to apply.
                    Object objectData = ((ArrayList) editorItemAdapter.data).get(position);
                    Intrinsics.checkNotNullExpressionValue(objectData, "mImages[position]");
                    TemplateItem templateItem = (TemplateItem) objectData;


                    CollageActivity collageActivity = (CollageActivity) editorItemAdapter.owner;

                    collageActivity.getClass();

                    // The current template must already be set; checkNotNull fails when none is
                    // selected.
                    ItemInfo itemInfo = collageActivity.mSelectedTemplateItem;
                    Intrinsics.checkNotNull(itemInfo);

                    itemInfo.setSelected(false);
                    TemplateItem selectedItem = collageActivity.mSelectedTemplateItem;
                    Intrinsics.checkNotNull(selectedItem);
                    int size = selectedItem.getPhotoItemList().size();
                    // Carries the old template's non-empty paths into photoPaths. Slot j replaces
                    // index j while that index exists; otherwise it is appended.
                    for (int j = 0; j < size; j++) {
                        TemplateItem oldTemplate = collageActivity.mSelectedTemplateItem;
                        Intrinsics.checkNotNull(oldTemplate);

                        Object oldSlot = oldTemplate.getPhotoItemList().get(j);
                        Intrinsics.checkNotNullExpressionValue(oldSlot, "mSelectedTemplateItem!!.photoItemList[idx]");
                        PhotoItem photoItem = (PhotoItem) oldSlot;
                        String photoPath = photoItem.imagePath;
                        // Null or empty paths are skipped. For example, photoPaths [x, y] and old
                        // paths a, "", c give [a, y] at j=0, no change at j=1, and [a, y, c] at
                        // j=2.
                        if (photoPath != null && photoPath.length() > 0) {
                            if (j < collageActivity.photoPaths.size()) {
                                ArrayList paths = collageActivity.photoPaths;
                                String path = photoItem.imagePath;
                                Intrinsics.checkNotNull(path);
                                paths.set(j, path);
                            } else {
                                ArrayList paths = collageActivity.photoPaths;
                                String path = photoItem.imagePath;
                                Intrinsics.checkNotNull(path);
                                paths.add(path);
                            }
                        }
                    }
                    int fillCount = collageActivity.photoPaths.size();
                    int slotCount = templateItem.getPhotoItemList().size();
                    // fillCount becomes the smaller of the two sizes: 5 paths with 3 slots fill 3
                    // slots, while 2 paths with 4 slots leave slots 2 and 3 untouched.
                    if (fillCount > slotCount) {
                        fillCount = slotCount;
                    }
                    for (int slot = 0; slot < fillCount; slot++) {
                        Object newSlot = templateItem.getPhotoItemList().get(slot);
                        Intrinsics.checkNotNullExpressionValue(newSlot, "templateItem.photoItemList[idx]");
                        PhotoItem newPhotoItem = (PhotoItem) newSlot;
                        String newPath = newPhotoItem.imagePath;
                        // Only slots whose path is null or empty take the collected path; a slot
                        // that already has a path keeps it.
                        if (newPath == null) {
                            newPhotoItem.imagePath = (String) collageActivity.photoPaths.get(slot);
                        } else {
                            if (newPath.length() == 0) {
                                newPhotoItem.imagePath = (String) collageActivity.photoPaths.get(slot);
                            }
                        }
                    }
                    // The new template becomes current after the old one was deselected above, so
                    // exactly these two flags change.
                    collageActivity.mSelectedTemplateItem = templateItem;
                    templateItem.setSelected(true);
                    // A null frameAdapter throws UninitializedPropertyAccessException after the
                    // template has already been switched and marked selected.
                    RecyclerView.Adapter frameAdapter = collageActivity.frameAdapter;
                    if (frameAdapter != null) {
                        frameAdapter.notifyDataSetChanged();
                        // applyTemplate runs only after frameAdapter is notified.
                        collageActivity.applyTemplate(templateItem);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
                        throw null;
                    }
                }
                return;
        }
    }
}
