/*
 * Click handler for the collage crop screen's tab and option buttons, its mode fixed by the caller
 * at construction. Modes 0 and 1 switch between two panels and tab highlights; modes 2 and 3 call
 * the crop view's k with a value; mode 4 and any higher value replace the crop view's bitmap with
 * a copy from CollageView.flipBitmap. Every mode from 2 on then repaints all four option
 * backgrounds and labels. The two constructors differ only in argument order and store the same
 * fields.
 */
package app.collage;

import com.sellerel.photoeditor.R;

import android.graphics.Bitmap;
import android.view.View;


import com.isseiaoki.simplecropview.CropImageView;

import app.databinding.CollageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CollageTabListener implements View.OnClickListener {
    public final int mode;
    public final CollageBinding binding;
    public final CollageView collageView;

    public CollageTabListener(CollageBinding collageBinding, CollageView collageView, int mode) {
        this.mode = mode;
        this.binding = collageBinding;
        this.collageView = collageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollageBinding collageBinding = this.binding;
        CollageView collageView = this.collageView;
        // Cases 0 and 1 mirror each other: the chosen tab gets the selected tab background, the
        // other the unselected one, and only the chosen panel stays visible.
        switch (this.mode) {
            case 0:
                // Highlight the second tab and show its panel.
                Intrinsics.checkNotNullParameter(collageView, "this$0");
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                // Tab backgrounds come from the collage view's binding field, while the panels
                // come from the binding passed in; an unset view binding throws
                // UninitializedPropertyAccessException before anything changes.
                CollageBinding binding = collageView.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.secondTabBackground.setBackgroundResource(R.drawable.collage_tab_selected);
                CollageBinding binding2 = collageView.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.firstTabBackground.setBackgroundResource(R.drawable.collage_tab_unselected);
                // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
                collageBinding.firstPanel.setVisibility(View.GONE);
                collageBinding.secondPanel.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Highlight the first tab and show its panel.
                Intrinsics.checkNotNullParameter(collageView, "this$0");
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                CollageBinding binding3 = collageView.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Second read of the view's binding field, checked again for null before the other
                // tab is reset.
                binding3.firstTabBackground.setBackgroundResource(R.drawable.collage_tab_selected);
                CollageBinding binding4 = collageView.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.secondTabBackground.setBackgroundResource(R.drawable.collage_tab_unselected);
                collageBinding.secondPanel.setVisibility(View.GONE);
                collageBinding.firstPanel.setVisibility(View.VISIBLE);
                break;
            // Cases 2 to 5 share one pattern: the chosen option gets the selected background and
            // label color, the other three the unselected background and white, so exactly one
            // option looks selected.
            case 2:
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                // Held as a plain View, since only its resources are used below.
                View parentView = this.collageView;
                Intrinsics.checkNotNullParameter(parentView, "this$0");
                // Passes 4 where mode 3 passes 1; these two modes are the only options that call
                // k, the other two flip the bitmap instead.
                collageBinding.cropView.k(4);
                collageBinding.firstOptionBackground.setBackgroundResource(R.drawable.tab_selected_bg);
                collageBinding.secondOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.thirdOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.fourthOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                // Resources.getColor(int) resolves the color without a theme.
                collageBinding.firstOptionLabel.setTextColor(parentView.getResources().getColor(R.color.filter_selected));
                collageBinding.secondOptionLabel.setTextColor(parentView.getResources().getColor(R.color.white));
                collageBinding.thirdOptionLabel.setTextColor(parentView.getResources().getColor(R.color.white));
                collageBinding.fourthOptionLabel.setTextColor(parentView.getResources().getColor(R.color.white));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                View hostView = this.collageView;
                Intrinsics.checkNotNullParameter(hostView, "this$0");
                collageBinding.cropView.k(1);
                collageBinding.firstOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.secondOptionBackground.setBackgroundResource(R.drawable.tab_selected_bg);
                collageBinding.thirdOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.fourthOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.firstOptionLabel.setTextColor(hostView.getResources().getColor(R.color.white));
                // Same repaint pattern as mode 2, with the selected color moved to the second
                // label.
                collageBinding.secondOptionLabel.setTextColor(hostView.getResources().getColor(R.color.filter_selected));
                collageBinding.thirdOptionLabel.setTextColor(hostView.getResources().getColor(R.color.white));
                collageBinding.fourthOptionLabel.setTextColor(hostView.getResources().getColor(R.color.white));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                Intrinsics.checkNotNullParameter(collageView, "this$0");
                CropImageView cropImageView = collageBinding.cropView;
                // Needs a loaded image; if the crop view returns null the check throws and no
                // option is repainted.
                Bitmap bitmap = cropImageView.getImageBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "activityCollageBinding.cropImageView.imageBitmap");
                // The flip is applied to the bitmap currently shown, so each repeated click flips
                // the already flipped image again.
                cropImageView.setImageBitmap(CollageView.flipBitmap(collageView, bitmap, 0));
                collageBinding.firstOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.secondOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                // Only the third background gets the selected drawable; resetting the others
                // clears an earlier selection.
                collageBinding.thirdOptionBackground.setBackgroundResource(R.drawable.tab_selected_bg);
                collageBinding.fourthOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.firstOptionLabel.setTextColor(collageView.getResources().getColor(R.color.white));
                collageBinding.secondOptionLabel.setTextColor(collageView.getResources().getColor(R.color.white));
                collageBinding.thirdOptionLabel.setTextColor(collageView.getResources().getColor(R.color.filter_selected));
                collageBinding.fourthOptionLabel.setTextColor(collageView.getResources().getColor(R.color.white));
                break;
            // Any mode above 4 ends here, so an unexpected value behaves as the fourth option.
            default:
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                CollageView flipOwner = this.collageView;
                Intrinsics.checkNotNullParameter(flipOwner, "this$0");
                CropImageView cropImageView2 = collageBinding.cropView;
                Bitmap bitmap2 = cropImageView2.getImageBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap2, "activityCollageBinding.cropImageView.imageBitmap");
                // Same as mode 4 except that flipBitmap receives 1 instead of 0.
                cropImageView2.setImageBitmap(CollageView.flipBitmap(flipOwner, bitmap2, 1));
                collageBinding.firstOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.secondOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.thirdOptionBackground.setBackgroundResource(R.drawable.tab_unselected_bg);
                collageBinding.fourthOptionBackground.setBackgroundResource(R.drawable.tab_selected_bg);
                collageBinding.firstOptionLabel.setTextColor(flipOwner.getResources().getColor(R.color.white));
                collageBinding.secondOptionLabel.setTextColor(flipOwner.getResources().getColor(R.color.white));
                collageBinding.thirdOptionLabel.setTextColor(flipOwner.getResources().getColor(R.color.white));
                collageBinding.fourthOptionLabel.setTextColor(flipOwner.getResources().getColor(R.color.filter_selected));
                break;
        }
    }

    /**
     * Callers use this argument order for the tab modes 0 and 1.
     */
    public CollageTabListener(CollageView collageView, CollageBinding collageBinding, int mode) {
        this.mode = mode;
        this.collageView = collageView;
        this.binding = collageBinding;
    }
}
