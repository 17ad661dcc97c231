// Placeholder: the first-commit class waits in pending/app/editor/EditorClickListener.kt and replaces this file when its area is built.
package app.editor;

import android.os.AsyncTask;
import android.view.View;

import app.decor.AppState;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.FilterCollageActivity;

/** Clicks of several lists, by case; here only case 0, a filter row of the collage's filter screen. */
public final class EditorClickListener implements View.OnClickListener {
    public final Object f;
    public final Object f2;
    public final Object onClickListenerDialog;
    public final int type;

    public EditorClickListener(Object f, Object f2, Object onClickListenerDialog, int type) {
        this.f = f;
        this.f2 = f2;
        this.onClickListenerDialog = onClickListenerDialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type != 0) {
            return;
        }
        FilterViewHolder2 loopPosition = (FilterViewHolder2) onClickListenerDialog;
        FilterAdapter2 thisAdapter = (FilterAdapter2) f2;
        FilterCollageActivity fcActivity = (FilterCollageActivity) f;
        if (AppState.isClickAllowed()) {
            fcActivity.binding.noFilterLayout.setBackgroundResource(R.drawable.round_corner_selected_bg);
            thisAdapter.selectedPosition = loopPosition.getLayoutPosition();
            FilterCollageActivity.red = thisAdapter.filterArray[loopPosition.getLayoutPosition()].getRed();
            FilterCollageActivity.green = thisAdapter.filterArray[loopPosition.getLayoutPosition()].getGreen();
            FilterCollageActivity.blue = thisAdapter.filterArray[loopPosition.getLayoutPosition()].getBlue();
            FilterCollageActivity.saturation = thisAdapter.filterArray[loopPosition.getLayoutPosition()].getSaturation();
            ColorFilterTask task = new ColorFilterTask();
            task.originalBitmap = fcActivity.currentBitmap();
            task.imgMain = fcActivity.binding.imgCollage;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[] {FilterCollageActivity.red, FilterCollageActivity.green, FilterCollageActivity.blue});
            thisAdapter.notifyDataSetChanged();
        }
    }
}
