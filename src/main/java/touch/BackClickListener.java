/*
 * Handles the in-app picker's button clicks. target is cast to SelectImageActivity, and mode picks
 * between two actions: closing the screen, or handing the picked photo paths to CollageActivity
 * for a result. The path list is copied from the activity's selectedPhotos when the click happens.
 */
package touch;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.CollageActivity;
import com.sellerel.photoeditor.activity.SelectImageActivity;

import java.util.ArrayList;

/**
 * Button clicks of the in-app picker, by mode: 5 the back button closes it; 6 "done" opens the
 * collage with the picked photos (request 111), or asks for photos when none is picked.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public BackClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException if target is any other type.
        SelectImageActivity activity = (SelectImageActivity) target;
        // Any mode other than 5 takes the done path, not only 6.
        if (mode == 5) {
            activity.finish();
            return;
        }
        // The ArrayList copy goes into the intent as a serializable extra, so later changes to
        // selectedPhotos don't reach the collage.
        ArrayList<String> paths = new ArrayList<>(activity.selectedPhotos);
        if (paths.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.txt_select_lauout), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, CollageActivity.class);
        // imageCount and imagesinTemplate both get the pick count, so three picked photos put 3 in
        // each.
        intent.putExtra("imageCount", paths.size());
        intent.putExtra("selectedImages", paths);
        intent.putExtra("imagesinTemplate", paths.size());
        activity.startActivityForResult(intent, 111);
    }
}
