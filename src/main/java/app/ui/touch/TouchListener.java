// Placeholder: the first-commit class waits in pending/app/ui/touch/TouchListener.kt and replaces this file when its area is built.
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;

/**
 * Dispatches one touch handler chosen by mode. Here only 1, which reloads the effect result when
 * the finger lifts, and 3, which reloads the background-removal result.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public TouchListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mode == 1) {
            ApplyEffectActivity act = (ApplyEffectActivity) target;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // With no URL the preview is not reloaded and the placeholder is hidden instead.
                if (act.imageUrl != null && !act.imageUrl.isEmpty()) {
                    Glide.with(act).load(act.imageUrl).into(act.targetImage);
                } else {
                    act.placeholderView.setVisibility(View.GONE);
                }
            }
        } else if (mode == 3) {
            RemoveBackgroundActivity act = (RemoveBackgroundActivity) target;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (act.resultBitmap != null) {
                    Glide.with(act)
                            .asDrawable()
                            .load(act.resultBitmap)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(act.resultView);
                } else {
                    act.emptyView.setVisibility(View.GONE);
                }
            }
        }
        return false;
    }
}
