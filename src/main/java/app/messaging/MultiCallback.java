// Placeholder: the first-commit class waits in pending/app/messaging/MultiCallback.java and replaces this file when its area is built.
package app.messaging;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.internal.ads.x_2;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;

import app.adapters.ColorClickListener;
import app.databinding.ImageEditBinding;

import app.dialog.listeners.DialogManager;
import app.imagecapture.MediaHelper;
import app.tasks.DispatchRunnable;

/**
 * Shared callback object; {@code kind} selects the role and {@code target} holds the object it
 * works on. Here only kind 25, the Nikon camera's rewarded-ad listener, and the editor's
 * canvas-colour listener (target an ImageEditActivity).
 */
public final class MultiCallback implements d2.l_2, ColorClickListener {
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
    public void onColorSelected(View view, String colorHex) {
        l6.h_2.f("view", view);
        l6.h_2.f("colorName", colorHex);
        ImageEditBinding binding = ((ImageEditActivity) this.target).binding;
        if (binding == null) {
            l6.h_2.l("binding");
            throw null;
        }
        // Color.parseColor throws IllegalArgumentException for strings it can't parse; "#FF0000"
        // is accepted.
        binding.frameLayout.setBackgroundColor(Color.parseColor(colorHex));
    }
}
