/*
 * Callback for the remove-background screen. When the static pendingLoadingScreen flag is set, the
 * callback clears it. If a result bitmap exists, it then starts the loading animation and
 * schedules a TaskRunner five seconds later. Without the flag, it processes the stored image path,
 * or shows a toast when that path is empty.
 */
package app.editor;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.internal.ads.x_2;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;

import app.ui.tasks.TaskRunner;

import java.util.Objects;

public final class RemoveBackgroundCallback2 implements d2.l_2 {
    public final RemoveBackgroundActivity activity;

    public RemoveBackgroundCallback2(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void u(x_2 item) {
        boolean pending = RemoveBackgroundActivity.pendingLoadingScreen;
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        if (pending) {
            // The flag is cleared before the bitmap check, so a null bitmap also uses it up and
            // nothing is shown.
            RemoveBackgroundActivity.pendingLoadingScreen = false;
            if (removeBackgroundActivity.resultBitmap != null) {
                removeBackgroundActivity.loadingView.setVisibility(View.VISIBLE);
                removeBackgroundActivity.removeButton.setVisibility(View.GONE);
                // repeat(-1) makes the 2000 ms fade-in loop indefinitely.
                YoYo.with(Techniques.FadeIn).duration(2000L).repeat(-1).playOn(removeBackgroundActivity.fadeView);
                removeBackgroundActivity.progressIndicator.playAnimation();
                // The no-argument Handler posts to the current thread's looper. TaskRunner gets
                // this callback and kind 19 and runs after 5000 ms.
                new Handler().postDelayed(new TaskRunner(this, 19), 5000L);
            }
        } else if (!Objects.equals(removeBackgroundActivity.imagePath, "")) {
            // Any path other than "" is handed to processImage.
            removeBackgroundActivity.processImage(removeBackgroundActivity.imagePath);
        } else {
            Toast.makeText(removeBackgroundActivity, removeBackgroundActivity.getResources().getString(2131951761), Toast.LENGTH_SHORT).show();
        }
    }
}
