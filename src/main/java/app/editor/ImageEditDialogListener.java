/*
 * Reacts to two confirmation dialogs of ImageEditActivity, chosen by kind. For kind 0, any answer
 * but "0" resets the editor. The reset removes every BaseSticker child from frameLayout, clears
 * the padding, resets the background colour, hides the three overlays, restores currentBitmap from
 * imageBitmap, shows it and clears history. The dialog is dismissed either way. Other kinds
 * dismiss on "0", and on "1" they also open HomeActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.databinding.ImageEditBinding;
import app.listeners.ActivityListener;
import app.sticker.BaseSticker;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageEditDialogListener implements ActivityListener {
    /**
     * 0 is the reset prompt; any other value is the leave prompt.
     */
    public final int kind;
    public final ImageEditActivity activity;

    public ImageEditDialogListener(ImageEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDialogResult(String optionId, String option, String option1, AlertDialog dialog) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Any answer other than "0", including unknown ids, counts as confirm; a null
                // optionId throws.
                if (!optionId.equalsIgnoreCase("0")) {
                    // Removes sticker views one per pass until no sticker is left
                    boolean done = false;
                    // Each pass removes at most the first sticker found, then rescans from index
                    // 0, since a removal shifts the later children's indexes. The loop ends after
                    // a pass that found no sticker.
                    while (!done) {
                        ImageEditBinding imageEditBinding = this.activity.binding;
                        if (imageEditBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // For example, with children [image, sticker A, other, sticker B], pass
                        // one removes A, pass two removes B and pass three finds none. n stickers
                        // therefore take n + 1 passes.
                        int childCount = imageEditBinding.frameLayout.getChildCount();
                        done = true;
                        if (childCount > 0) {
                            for (int index = 0; index < childCount; index++) {
                                ImageEditBinding imageEditBinding1 = this.activity.binding;
                                if (imageEditBinding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View childAt = imageEditBinding1.frameLayout.getChildAt(index);
                                Intrinsics.checkNotNullExpressionValue(childAt, "binding.frameLayout.getChildAt(i)");
                                // Only BaseSticker children are removed; any other child of
                                // frameLayout stays.
                                if (childAt instanceof BaseSticker) {
                                    ImageEditBinding imageEditBinding2 = this.activity.binding;
                                    if (imageEditBinding2 != null) {
                                        imageEditBinding2.frameLayout.removeView(childAt);
                                        done = false;
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                    ImageEditBinding imageEditBinding = this.activity.binding;
                    if (imageEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears the padding that EditSeekBarListener kind 4 sets.
                    imageEditBinding.frameContainer.setPadding(0, 0, 0, 0);
                    ImageEditBinding imageEditBinding4 = this.activity.binding;
                    if (imageEditBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding4.frameLayout.setBackgroundColor(this.activity.getResources().getColor(2131100477));
                    ImageEditBinding imageEditBinding5 = this.activity.binding;
                    if (imageEditBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The overlays are hidden, but the alpha values the seek bars set are left
                    // unchanged.
                    imageEditBinding5.overlayOne.setVisibility(View.GONE);
                    ImageEditBinding imageEditBinding6 = this.activity.binding;
                    if (imageEditBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding6.overlayThree.setVisibility(View.GONE);
                    ImageEditBinding imageEditBinding7 = this.activity.binding;
                    if (imageEditBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding7.overlayTwo.setVisibility(View.GONE);
                    ImageEditActivity imageEditActivity = this.activity;
                    Bitmap bitmap = imageEditActivity.imageBitmap;
                    // If imageBitmap is unset, this throws after stickers and overlays are already
                    // cleared, leaving the reset half done.
                    if (bitmap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageBitmap");
                        throw null;
                    }
                    // currentBitmap now refers to the same object as imageBitmap, not a copy.
                    imageEditActivity.currentBitmap = bitmap;
                    ImageEditBinding imageEditBinding8 = this.activity.binding;
                    if (imageEditBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding8.mainImage.setImageBitmap(this.activity.getCurrentBitmap());
                    this.activity.history.clear();
                    // Checked only on the confirm path; on cancel, a null dialog fails at dismiss
                    // instead.
                    Intrinsics.checkNotNull(dialog);
                }
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // "0" only dismisses, and "1" dismisses and then starts HomeActivity. Any other
                // id, such as "2", leaves the dialog open and does nothing.
                if (optionId.equals("0")) {
                    dialog.dismiss();
                } else if (optionId.equals("1")) {
                    dialog.dismiss();
                    this.activity.startActivity(new Intent(this.activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        }
    }
}
