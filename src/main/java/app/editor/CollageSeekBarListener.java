/*
 * Maps a seek bar's progress onto one of two collage geometry values, the spacing between photos
 * or the corner rounding. It stores the new value on the CollageActivity and then re-lays out
 * every photo item with the current pair of values. Mode 0 drives the corner value, and any other
 * mode drives spacing.
 */
package app.editor;

import android.widget.SeekBar;

import com.sellerel.photoeditor.activity.CollageActivity;

import app.collage.CollageView;
import app.collage.PhotoItemView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CollageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageActivity activity;

    public CollageSeekBarListener(CollageActivity collageActivity, int mode) {
        this.mode = mode;
        this.activity = collageActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            default:{
                CollageActivity collageActivity = this.activity;
                float maxSpace = collageActivity.maxSpace;
                Intrinsics.checkNotNull(seekBar);
                // Linear scaling: with maxSpace 20 and maxSpaceProgress 100, progress 50 gives a
                // space of 10; the value is stored even when no collage view exists yet.
                float space = collageActivity.space = maxSpace * seekBar.getProgress() / collageActivity.maxSpaceProgress;
                CollageView collageView = collageActivity.collageView;
                if (collageView == null) break;
                float corner = collageActivity.corner;
                ArrayList items = collageView.items;
                Intrinsics.checkNotNull(items);
                for (PhotoItemView item : (ArrayList<PhotoItemView>) items) {
                    // Both values are passed together, so the value this bar does not control
                    // comes from the activity's last stored state.
                    item.relayout(space, corner);
                }
                return;
            }
            case 0:{
                CollageActivity collageActivity = this.activity;
                float maxCorner = collageActivity.maxCorner;
                Intrinsics.checkNotNull(seekBar);
                // Same scaling as spacing, but against maxCorner and maxCornerProgress.
                float corner = collageActivity.corner = maxCorner * seekBar.getProgress() / collageActivity.maxCornerProgress;
                CollageView collageView = collageActivity.collageView;
                if (collageView == null) break;
                float space = collageActivity.space;
                ArrayList items = collageView.items;
                Intrinsics.checkNotNull(items);
                for (PhotoItemView item : (ArrayList<PhotoItemView>) items) {
                    item.relayout(space, corner);
                }
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
