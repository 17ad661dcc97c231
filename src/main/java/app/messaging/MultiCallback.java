// Placeholder: the first-commit class waits in pending/app/messaging/MultiCallback.java and replaces this file when its area is built.
package app.messaging;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Handler;
import com.google.android.gms.internal.ads.x_2;
import com.sellerel.photoeditor.activity.CartoonFiltersActivity;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;
import app.dialog.listeners.DialogManager;
import app.editor.DispatchAction;
import app.editor.RemoveBackgroundCallback;
import app.listeners.ActivityListener;
import app.imagecapture.MediaHelper;
import app.tasks.DispatchRunnable;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.gms.internal.ads.FB;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.SonyCameraActivity;
import app.ads.AdDismissListener;
import app.dialog.SubscriptionFragment;
import app.editor.CallbackRouter;

/**
 * Shared callback object; {@code kind} selects the role and {@code target} holds the object it
 * works on. Here only kind 25, the Nikon camera's rewarded-ad listener, kind 22, the cartoon
 * filters' access dialog, kind 27, the Sony camera's save dialog, and the background removal's call
 * (the default kind of the call methods), the home screen's consent-information listener, and the
 * editor's canvas-colour listener (target an ImageEditActivity). Kind 29:
 * app.view.inflate.ToolbarActionBar's menu builder callback.
 */
public final class MultiCallback implements d2.l_2, ActivityListener, retrofit2.Callback<okhttp3.ResponseBody>,
        app.splash.AdCallback, app.adapters.ColorClickListener, androidx.appcompat.view.menu.MenuBuilder.Callback {
    public final int kind;
    public Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /** Reward earned: saves the captured picture, then opens it a second later. */
    @Override
    public void u(x_2 result) {
        NikonCameraActivity nikonCameraActivity = (NikonCameraActivity) this.target;
        String path = MediaHelper.saveBitmapToGallery(nikonCameraActivity, nikonCameraActivity.capturedBitmap);
        nikonCameraActivity.savedImagePath = path;
        if (path == null || path.isEmpty()) {
            return;
        }
        nikonCameraActivity.loadingDialog = DialogManager.getInstance().showLoadingDialog(nikonCameraActivity);
        new Handler().postDelayed(new DispatchRunnable(this, 4), 1000L);
    }

    @Override
    public void onDialogResult(String tag, String text, String state, AlertDialog dialog) {
        switch (this.kind) {
            case 22: {
                // Tags "0", "1" and "2" are matched ignoring case; any other tag leaves the dialog open.
                // Kind 22 serves CartoonFiltersActivity.
                boolean firstOption = tag.equalsIgnoreCase("0");
                CartoonFiltersActivity cartoonFiltersActivity = (CartoonFiltersActivity) this.target;
                if (firstOption) {
                    dialog.dismiss();
                    cartoonFiltersActivity.requestFilters("filters");
                } else if (tag.equalsIgnoreCase("1")) {
                    dialog.dismiss();
                    cartoonFiltersActivity.showTrailFragment("rewarded");
                } else if (tag.equalsIgnoreCase("2")) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                boolean firstOption = tag.equalsIgnoreCase("0");
                SonyCameraActivity sonyCameraActivity = (SonyCameraActivity) this.target;
                if (firstOption) {
                    dialog.dismiss();
                    sonyCameraActivity.adLoader.t(sonyCameraActivity, "filters", new CallbackRouter(sonyCameraActivity, 3), new AdDismissListener());
                } else if (tag.equalsIgnoreCase("1")) {
                    dialog.dismiss();
                    FragmentManager fragmentManager = sonyCameraActivity.getSupportFragmentManager();
                    sonyCameraActivity.sessionHelper = new SubscriptionFragment();
                    Bundle bundle = FB.h("from", "bgRemover");
                    sonyCameraActivity.sessionHelper.setArguments(bundle);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.contentPanel, sonyCameraActivity.sessionHelper, "TrailFrag");
                    transaction.commit();
                    // 0 is View.VISIBLE; the container holding the new fragment is shown only after the
                    // transaction is handed over.
                    sonyCameraActivity.adContainer.setVisibility(0);
                } else if (tag.equalsIgnoreCase("2")) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.target;
        String tag = removeBackgroundActivity.TAG;
        throwable.getLocalizedMessage();
        // 8 is View.GONE. The flag DialogManager.errorShown is set before the error dialog opens,
        // and RemoveBackgroundCallback variant 2 marks this failure path.
        removeBackgroundActivity.resultLayout.setVisibility(8);
        DialogManager.errorShown = true;
        Dialog dialog = removeBackgroundActivity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            removeBackgroundActivity.progressDialog.dismiss();
        }
        DialogManager.getInstance().getClass();
        DialogManager.showAlert(removeBackgroundActivity, removeBackgroundActivity.getString(2131951664), removeBackgroundActivity.getString(2131951761), removeBackgroundActivity.getString(2131952026), false, new RemoveBackgroundCallback(this, 2));
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        boolean successful;
        okhttp3.Response rawResponse = response.raw();
        successful = rawResponse.isSuccessful();
        RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.target;
        // Three outcomes: a body decodes into the result view; a successful call without a body
        // uses RemoveBackgroundCallback variant 0; an unsuccessful call uses variant 1.
        if (successful) {
            Object body = response.body();
            if (body != null) {
                Dialog dialog = removeBackgroundActivity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    removeBackgroundActivity.progressDialog.dismiss();
                }
                // decodeStream returns null when the body is not a decodable image, and the view
                // is then cleared.
                removeBackgroundActivity.resultBitmap = BitmapFactory.decodeStream(((okhttp3.ResponseBody) body).byteStream());
                removeBackgroundActivity.resultImage.setImageBitmap(removeBackgroundActivity.resultBitmap);
                removeBackgroundActivity.resultLayout.setVisibility(0);
                removeBackgroundActivity.pickLayout.setVisibility(8);
                removeBackgroundActivity.resultActions.setVisibility(0);
                removeBackgroundActivity.resultAnimation.playAnimation();
                removeBackgroundActivity.saveButton.setVisibility(0);
                removeBackgroundActivity.removeButton.setVisibility(8);
            } else {
                removeBackgroundActivity.resultLayout.setVisibility(8);
                DialogManager.errorShown = true;
                Dialog dialog2 = removeBackgroundActivity.progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    removeBackgroundActivity.progressDialog.dismiss();
                }
                DialogManager.getInstance().getClass();
                DialogManager.showAlert(removeBackgroundActivity, removeBackgroundActivity.getString(2131951664), removeBackgroundActivity.getString(2131951761), removeBackgroundActivity.getString(2131952026), false, new RemoveBackgroundCallback(this, 0));
            }
        } else {
            String message = rawResponse.message();
            removeBackgroundActivity.resultLayout.setVisibility(8);
            DialogManager.errorShown = true;
            Dialog dialog3 = removeBackgroundActivity.progressDialog;
            if (dialog3 != null && dialog3.isShowing()) {
                removeBackgroundActivity.progressDialog.dismiss();
            }
            DialogManager.getInstance().getClass();
            DialogManager.showAlert(removeBackgroundActivity, removeBackgroundActivity.getString(2131951664), removeBackgroundActivity.getString(2131951761), removeBackgroundActivity.getString(2131952026), false, new RemoveBackgroundCallback(this, 1));
        }
    }

    @Override
    public void onColorSelected(android.view.View view, String colorHex) {
        l6.h_2.f("view", view);
        l6.h_2.f("colorName", colorHex);
        app.databinding.ImageEditBinding binding = ((com.sellerel.photoeditor.activity.ImageEditActivity) this.target).binding;
        if (binding == null) {
            l6.h_2.l("binding");
            throw null;
        }
        // Color.parseColor throws IllegalArgumentException for strings it can't parse; "#FF0000"
        // is accepted.
        binding.frameLayout.setBackgroundColor(android.graphics.Color.parseColor(colorHex));
    }

    /** HomeActivity's consent information is updated: the consent form, then the privacy icon. */
    @Override
    public void onSplashReady() {
        android.support.v4.media.session.a_2.k((HomeActivity) this.target, new DispatchAction(this, 0));
    }

    /** Kind 29: appcompat ToolbarActionBar's menu builder callback; a menu item is not handled here. */
    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, android.view.MenuItem item) {
        return false;
    }

    /** Kind 29: the action menu closes the panel while the overflow shows, else opens it if prepared. */
    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        app.view.inflate.ToolbarActionBar actionBar = (app.view.inflate.ToolbarActionBar) this.target;
        android.view.Window.Callback callback = actionBar.windowCallback;
        if (actionBar.toolbarWidget.a.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }
}
