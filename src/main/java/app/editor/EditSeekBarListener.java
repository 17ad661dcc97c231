/*
 * One seek-bar listener class drives eight edit controls of ImageEditActivity, chosen by kind.
 * Kinds 0–2 set the alpha of the three overlay images, and kind 4 pads frameContainer equally on
 * all sides. Kinds 3, 5, 6 and the default first pass progress to an EffectHelper and then redraw.
 * Kind 3 redraws through updateFilter with the static mode; the others call applyAdjustments with
 * all three bars' values, taking the moved bar's value from progress. Start and stop tracking do
 * nothing.
 */
package app.editor;

import android.widget.SeekBar;

import app.effects.EffectHelper;
import app.databinding.ImageEditBinding;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Branch selector: 0–2 are overlays one to three, 3 is the filter adjuster, 4 is padding, 5 is
     * the third adjuster, 6 is the first, and any other value is the second.
     */
    public final int kind;
    public final ImageEditActivity activity;

    public EditSeekBarListener(ImageEditActivity imageEditActivity, int kind) {
        this.kind = kind;
        this.activity = imageEditActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                ImageEditBinding imageEditBinding = this.activity.binding;
                if (imageEditBinding != null) {
                    // progress is passed straight through. ImageView alpha runs from 0
                    // (transparent) to 255 (opaque), so the bar's range decides how far the
                    // overlay can fade.
                    imageEditBinding.overlayOne.setImageAlpha(progress);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                ImageEditBinding imageEditBinding2 = this.activity.binding;
                if (imageEditBinding2 != null) {
                    imageEditBinding2.overlayTwo.setImageAlpha(progress);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                ImageEditBinding imageEditBinding3 = this.activity.binding;
                if (imageEditBinding3 != null) {
                    imageEditBinding3.overlayThree.setImageAlpha(progress);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                // If filterAdjuster is null, the change is dropped and nothing is redrawn.
                EffectHelper nativeAdHelper = this.activity.filterAdjuster;
                if (nativeAdHelper != null) {
                    nativeAdHelper.notifyIndex(progress);
                    int mode = ImageEditActivity.mode;
                    this.activity.updateFilter(ImageEditActivity.mode);
                    return;
                }
                return;
            case 4:
                ImageEditBinding imageEditBinding4 = this.activity.binding;
                if (imageEditBinding4 != null) {
                    // progress is taken as pixels, so 20 insets the content 20 px on every side.
                    imageEditBinding4.frameContainer.setPadding(progress, progress, progress, progress);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                EffectHelper nativeAdHelper2 = this.activity.thirdAdjuster;
                if (nativeAdHelper2 != null) {
                    nativeAdHelper2.notifyIndex(progress);
                    ImageEditBinding imageEditBinding5 = this.activity.binding;
                    if (imageEditBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // applyAdjustments takes the first, second and third bar values in that order.
                    // This is the third bar, so progress goes last, while the other two are read
                    // back from their bars.
                    int progress1 = imageEditBinding5.firstSeekBar.getProgress();
                    ImageEditBinding imageEditBinding6 = this.activity.binding;
                    if (imageEditBinding6 != null) {
                        this.activity.applyAdjustments(progress1, imageEditBinding6.secondSeekBar.getProgress(), progress);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 6:
                EffectHelper nativeAdHelper3 = this.activity.firstAdjuster;
                if (nativeAdHelper3 != null) {
                    nativeAdHelper3.notifyIndex(progress);
                    ImageEditBinding imageEditBinding7 = this.activity.binding;
                    if (imageEditBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This is the first bar, so progress goes first and the second and third
                    // values are read from their bars.
                    int progress2 = imageEditBinding7.secondSeekBar.getProgress();
                    ImageEditBinding imageEditBinding8 = this.activity.binding;
                    if (imageEditBinding8 != null) {
                        this.activity.applyAdjustments(progress, progress2, imageEditBinding8.thirdSeekBar.getProgress());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                EffectHelper nativeAdHelper4 = this.activity.secondAdjuster;
                if (nativeAdHelper4 != null) {
                    nativeAdHelper4.notifyIndex(progress);
                    ImageEditBinding imageEditBinding9 = this.activity.binding;
                    if (imageEditBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This is the second bar, so progress sits in the middle argument.
                    int progress3 = imageEditBinding9.firstSeekBar.getProgress();
                    ImageEditBinding imageEditBinding10 = this.activity.binding;
                    if (imageEditBinding10 != null) {
                        this.activity.applyAdjustments(progress3, progress, imageEditBinding10.thirdSeekBar.getProgress());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Both switches are empty, so kind has no effect when a touch starts or stops.
        switch (this.kind) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
        }
    }
}
