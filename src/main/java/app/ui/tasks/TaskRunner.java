// Placeholder: the first-commit class waits in pending/app/ui/tasks/TaskRunner.java and replaces this file when its area is built.
// Cases 18 and 19 write RemoveBackgroundActivity.savedImagePath, the field DispatchRunnable 5/6 read
// (the first commit wrote savedImage there).
package app.ui.tasks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.dialog.listeners.DialogManager;
import app.editor.ApplyEffectDialogListener;
import app.editor.RemoveBackgroundCallback2;
import app.imagecapture.MediaHelper;
import app.tasks.DispatchRunnable;

import bindings.ActivityBinding;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.activity.MainActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;

import java.util.ArrayList;

/**
 * Runnable whose kind picks the work. Here only the saves of the cartoon result (16) and of the
 * background-removal result (18, 19), the slideshow's page turn (17) and the language list
 * replacing its spinner (20).
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                ApplyEffectActivity applyEffectActivity = (ApplyEffectActivity) this.payload;
                // 8 is View.GONE and 0 is View.VISIBLE. The spinner is hidden, the result saved to
                // the gallery, then the dialog shown.
                applyEffectActivity.loadingView.setVisibility(8);
                MediaHelper mediaHelper = MediaHelper.getInstance();
                Bitmap bitmap = applyEffectActivity.resultBitmap;
                mediaHelper.getClass();
                applyEffectActivity.savedImage = MediaHelper.saveBitmapToGallery(applyEffectActivity, bitmap);
                DialogManager.getInstance().showDialog(applyEffectActivity, false, new ApplyEffectDialogListener(applyEffectActivity, 2));
                return;
            case 17:
                MainActivity mainActivity = (MainActivity) this.payload;
                ActivityBinding binding = mainActivity.binding;
                ViewPager viewPager = (ViewPager) binding.pager;
                int currentItem = viewPager.getCurrentItem() + 1;
                ArrayList galleryImages = mainActivity.galleryImages;
                // Advances one page and wraps around: with 3 images, page 2 goes to 3 % 3 = 0.
                viewPager.setCurrentItem(currentItem % galleryImages.size());
                return;
            case 18:
                RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.payload;
                removeBackgroundActivity.loadingView.setVisibility(8);
                MediaHelper mediaHelper2 = MediaHelper.getInstance();
                Bitmap bitmap2 = removeBackgroundActivity.resultBitmap;
                mediaHelper2.getClass();
                removeBackgroundActivity.savedImagePath = MediaHelper.saveBitmapToGallery(removeBackgroundActivity, bitmap2);
                removeBackgroundActivity.resultView.setVisibility(0);
                removeBackgroundActivity.dialog = DialogManager.getInstance().createDialog(removeBackgroundActivity);
                // The follow-up runs 1000 ms after the result is shown.
                new Handler().postDelayed(new DispatchRunnable(removeBackgroundActivity, 5), 1000L);
                return;
            case 19:
                RemoveBackgroundCallback2 removeBackgroundCallback2 = (RemoveBackgroundCallback2) this.payload;
                removeBackgroundCallback2.activity.loadingView.setVisibility(8);
                MediaHelper mediaHelper3 = MediaHelper.getInstance();
                Bitmap bitmap3 = removeBackgroundCallback2.activity.resultBitmap;
                mediaHelper3.getClass();
                removeBackgroundCallback2.activity.savedImagePath = MediaHelper.saveBitmapToGallery(removeBackgroundCallback2.activity, bitmap3);
                removeBackgroundCallback2.activity.resultView.setVisibility(0);
                removeBackgroundCallback2.activity.dialog = DialogManager.getInstance().createDialog(removeBackgroundCallback2.activity);
                new Handler().postDelayed(new DispatchRunnable(removeBackgroundCallback2, 6), 1000L);
                return;
            case 20:
                // The language screen's list replaces its spinner.
                SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) this.payload;
                selectLanguageActivity.loadingView.setVisibility(View.GONE);
                selectLanguageActivity.contentView.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
