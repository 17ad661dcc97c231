// Placeholder: the first-commit class waits in pending/app/editor/CallbackRouter.java and replaces this file when its area is built.
package app.editor;

import android.view.View;
import android.widget.ImageView;

import app.adapters.FilterNameClickListener;
import app.databinding.ImageEditBinding;
import app.reflect.Intrinsics;
import billing.BillingManager;

import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.model.EffectData;

/**
 * Kind 11: the billing connection listener that retries. A failed setup reconnects until three
 * failures; a lost connection reconnects while fewer than three failures were counted. Built on
 * an ImageEditActivity: the weather-overlay category row of the editor.
 */
public final class CallbackRouter implements n1.b_2, FilterNameClickListener {
    public final int kind;
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void q(f4.a_2 response) {
        BillingManager billingManager = (BillingManager) this.target;
        if (response.b != 0) {
            int retries = billingManager.retryCount + 1;
            billingManager.retryCount = retries;
            if (retries >= 3) {
                System.out.println("max retries reached");
            } else {
                BillingManager.billingClient.c(new CallbackRouter(billingManager, 11));
            }
        }
    }

    @Override
    public void r() {
        BillingManager billingManager = (BillingManager) this.target;
        if (billingManager.retryCount < 3) {
            System.out.println("retrying again");
            BillingManager.billingClient.c(new CallbackRouter(billingManager, 11));
        }
    }

    /**
     * Positions 0 to 3 pick the primary, second, third and fourth effect sets; any other position
     * falls back to the primary set. Each branch installs a new OptionAdapter on effectsList bound to
     * overlayWeather, then applies the same set to that image. A null binding throws before either
     * step runs.
     */
    @Override
    public void onFilterNameClicked(View view, int position) {
        Intrinsics.checkNotNullParameter("view", view);
        ImageEditActivity activity = (ImageEditActivity) this.target;
        if (position == 0) {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            EffectData[] effects = activity.primaryEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage);
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage2);
            activity.applyOverlay(selectedImage2, activity.primaryEffects);
        } else if (position == 1) {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            EffectData[] effects = activity.secondEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage);
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage2);
            activity.applyOverlay(selectedImage2, activity.secondEffects);
        } else if (position == 2) {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            EffectData[] effects = activity.thirdEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage);
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage2);
            activity.applyOverlay(selectedImage2, activity.thirdEffects);
        } else if (position != 3) {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            EffectData[] effects = activity.primaryEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage);
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage2);
            activity.applyOverlay(selectedImage2, activity.primaryEffects);
        } else {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            EffectData[] effects = activity.fourthEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage);
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue("binding.overlayWeather", selectedImage2);
            activity.applyOverlay(selectedImage2, activity.fourthEffects);
        }
    }
}
