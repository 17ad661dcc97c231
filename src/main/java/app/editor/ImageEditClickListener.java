/*
 * Handles clicks on ImageEditActivity's processing buttons. Every kind runs the same sequence: if
 * isClickAllowed, show loadingLayout, call prepareProcessing, then startProcessing. Kind 4 alone
 * also sets processFlag to true between those two calls. A refused click does nothing, and a null
 * binding throws before any processing begins.
 */
package app.editor;

import android.view.View;

import app.databinding.ImageEditBinding;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageEditClickListener implements View.OnClickListener {
    /**
     * Kinds 0–3 and every value other than 4 behave the same; only 4 sets processFlag.
     */
    public final int kind;
    public final ImageEditActivity activity;

    public ImageEditClickListener(ImageEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ImageEditActivity imageEditActivity = this.activity;
                // A click this check refuses leaves loadingLayout hidden and starts nothing.
                if (imageEditActivity.isClickAllowed()) {
                    ImageEditBinding imageEditBinding = imageEditActivity.binding;
                    if (imageEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading layout is shown before work begins; nothing in this class hides
                    // it again.
                    imageEditBinding.loadingLayout.setVisibility(View.VISIBLE);
                    // prepareProcessing always comes before startProcessing, in every branch.
                    imageEditActivity.prepareProcessing();
                    imageEditActivity.startProcessing();
                    return;
                }
                return;
            }
            // Same steps as kind 0.
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ImageEditActivity imageEditActivity2 = this.activity;
                if (imageEditActivity2.isClickAllowed()) {
                    ImageEditBinding imageEditBinding2 = imageEditActivity2.binding;
                    if (imageEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding2.loadingLayout.setVisibility(View.VISIBLE);
                    imageEditActivity2.prepareProcessing();
                    imageEditActivity2.startProcessing();
                    return;
                }
                return;
            }
            // Same steps as kind 0.
            case 2: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ImageEditActivity imageEditActivity3 = this.activity;
                if (imageEditActivity3.isClickAllowed()) {
                    ImageEditBinding imageEditBinding3 = imageEditActivity3.binding;
                    if (imageEditBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding3.loadingLayout.setVisibility(View.VISIBLE);
                    imageEditActivity3.prepareProcessing();
                    imageEditActivity3.startProcessing();
                    return;
                }
                return;
            }
            // Same steps as kind 0.
            case 3: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ImageEditActivity imageEditActivity4 = this.activity;
                if (imageEditActivity4.isClickAllowed()) {
                    ImageEditBinding imageEditBinding4 = imageEditActivity4.binding;
                    if (imageEditBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding4.loadingLayout.setVisibility(View.VISIBLE);
                    imageEditActivity4.prepareProcessing();
                    imageEditActivity4.startProcessing();
                    return;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ImageEditActivity imageEditActivity5 = this.activity;
                if (imageEditActivity5.isClickAllowed()) {
                    ImageEditBinding imageEditBinding5 = imageEditActivity5.binding;
                    if (imageEditBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding5.loadingLayout.setVisibility(View.VISIBLE);
                    imageEditActivity5.prepareProcessing();
                    // Set after prepareProcessing and before startProcessing, so only the second
                    // call can see it. Nothing in this class resets it to false.
                    imageEditActivity5.processFlag = true;
                    imageEditActivity5.startProcessing();
                    return;
                }
                return;
            }
            // Same steps as kind 0, for every kind not listed above.
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ImageEditActivity imageEditActivity6 = this.activity;
                if (imageEditActivity6.isClickAllowed()) {
                    ImageEditBinding imageEditBinding6 = imageEditActivity6.binding;
                    if (imageEditBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageEditBinding6.loadingLayout.setVisibility(View.VISIBLE);
                    imageEditActivity6.prepareProcessing();
                    imageEditActivity6.startProcessing();
                    return;
                }
                return;
            }
        }
    }
}
