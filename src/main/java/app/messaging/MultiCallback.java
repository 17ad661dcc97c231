// Placeholder: the first-commit class waits in pending/app/messaging/MultiCallback.java and replaces this file when its area is built.
package app.messaging;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.ads.FB;
import com.google.android.gms.internal.ads.x_2;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;

import app.ads.AdDismissListener;
import app.dialog.SubscriptionFragment;
import app.editor.CallbackRouter;
import app.listeners.ActivityListener;

import app.dialog.listeners.DialogManager;
import app.imagecapture.MediaHelper;
import app.tasks.DispatchRunnable;

/**
 * Shared callback object; {@code kind} selects the role and {@code target} holds the object it
 * works on. Here only kind 25, the Nikon camera's rewarded-ad listener, and kind 27, the Sony
 * camera's save dialog.
 */
public final class MultiCallback implements d2.l_2, ActivityListener {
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

    /**
     * The save dialog's choice: "0" shows a rewarded ad whose reward saves the picture, "1" opens
     * the paywall in contentPanel under the tag "TrailFrag", "2" only dismisses.
     */
    @Override
    public void onDialogResult(String tag, String text, String state, AlertDialog dialog) {
        // Kind 27 (and any other) serves SonyCameraActivity.
        switch (this.kind) {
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
}
