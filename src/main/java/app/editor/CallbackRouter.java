// Placeholder: the first-commit class waits in pending/app/editor/CallbackRouter.java and replaces this file when its area is built.
package app.editor;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.adapters.FilterNameClickListener;
import app.databinding.ImageEditBinding;
import app.dialog.listeners.DialogManager;
import app.imagecapture.MediaHelper;
import app.listeners.ActivityListener;
import app.reflect.Intrinsics;
import app.tasks.DispatchRunnable;

import billing.BillingManager;

import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;
import com.sellerel.photoeditor.model.EffectData;

/**
 * Kind 11: the billing connection listener that retries. A failed setup reconnects until three
 * failures; a lost connection reconnects while fewer than three failures were counted. Kind 1 and
 * kind 3: the camera screens' rewarded-ad listener (u), 1 for the iPhone screen, 3 (and any other)
 * for the Sony screen. The dialog choice is the background removal's access dialog. Built on an
 * ImageEditActivity: the weather-overlay category row of the editor. Kind 5: the menu-item click
 * listener of app.view.inflate.ToolbarActionBar.
 */
public final class CallbackRouter implements n1.b_2, ActivityListener, d2.l_2, FilterNameClickListener,
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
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

    /**
     * Codes are matched case-insensitively. "0" opens the filters tool, "1" starts removal and "2"
     * only closes the dialog; any other code leaves the dialog open.
     */
    @Override
    public void onDialogResult(String choiceCode, String hint, String title, AlertDialog dialog) {
        RemoveBackgroundActivity activity = (RemoveBackgroundActivity) this.target;
        if (choiceCode.equalsIgnoreCase("0")) {
            dialog.dismiss();
            activity.openTool("filters");
        } else if (choiceCode.equalsIgnoreCase("1")) {
            dialog.dismiss();
            activity.startRemoval();
        } else if (choiceCode.equalsIgnoreCase("2")) {
            dialog.dismiss();
        }
    }

    /**
     * The reward of the ad: saves the captured picture to the gallery, then shows the loading
     * dialog and opens the picture in the viewer a second later.
     */
    @Override
    public void u(com.google.android.gms.internal.ads.x_2 rewardItem) {
        switch (this.kind) {
            case 1: {
                MediaHelper mediaHelper = MediaHelper.getInstance();
                IphoneCameraActivity iphoneCameraActivity = (IphoneCameraActivity) this.target;
                Bitmap lastBitmap = iphoneCameraActivity.lastBitmap;
                mediaHelper.getClass();
                String lastOrigImagePath = MediaHelper.saveBitmapToGallery(iphoneCameraActivity, lastBitmap);
                iphoneCameraActivity.statusText = lastOrigImagePath;
                // A null or empty path skips the loading dialog and the follow-up task.
                if (lastOrigImagePath != null && !lastOrigImagePath.isEmpty()) {
                    DialogManager dialogManager = DialogManager.getInstance();
                    iphoneCameraActivity.dialog = dialogManager.showLoadingDialog(iphoneCameraActivity);
                    Handler handler = new Handler();
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 3);
                    // new Handler() binds to the calling thread's looper, so the follow-up runs on
                    // that thread about one second later.
                    handler.postDelayed(dispatchRunnable, 1000);
                }
                break;
            }
            default: {
                MediaHelper mediaHelper = MediaHelper.getInstance();
                SonyCameraActivity sonyCameraActivity = (SonyCameraActivity) this.target;
                Bitmap lastBitmap = sonyCameraActivity.lastBitmap;
                mediaHelper.getClass();
                String lastOrigImagePath = MediaHelper.saveBitmapToGallery(sonyCameraActivity, lastBitmap);
                sonyCameraActivity.lastError = lastOrigImagePath;
                if (lastOrigImagePath != null && !lastOrigImagePath.isEmpty()) {
                    DialogManager dialogManager = DialogManager.getInstance();
                    sonyCameraActivity.errorDialog = dialogManager.showLoadingDialog(sonyCameraActivity);
                    Handler handler = new Handler();
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 9);
                    handler.postDelayed(dispatchRunnable, 1000);
                }
                break;
            }
        }
    }

    /** Kind 5: appcompat ToolbarActionBar's menu-item clicks go to its window callback's panel. */
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        return ((app.view.inflate.ToolbarActionBar) this.target).windowCallback.onMenuItemSelected(0, item);
    }
}
