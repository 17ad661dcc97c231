/*
 * Posts a CreationRunnable to the MyCreationActivity's UI thread once a media scan completes for a
 * path other than the one captured at construction. Mode 0 posts runnable mode 3, and any other
 * mode posts runnable mode 2.
 */
package app.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellerel.photoeditor.activity.MyCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalPathScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final String originalPath;
    public final MyCreationActivity activity;
    public final int mode;

    public OriginalPathScanListener(String originalPath, MyCreationActivity myCreationActivity, int mode) {
        this.mode = mode;
        this.originalPath = originalPath;
        this.activity = myCreationActivity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        MyCreationActivity myCreationActivity = this.activity;
        String originalFilePath = this.originalPath;
        switch (mode) {
            default:{
                Intrinsics.checkNotNullParameter(originalFilePath, "$originalFilePath");
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                Intrinsics.checkNotNullParameter(path, "path");
                // A scan reported for the original file itself is skipped; a null path fails the
                // not-null check before this comparison is reached.
                if (path.equals(originalFilePath)) {
                    return;
                }
                myCreationActivity.runOnUiThread(new CreationRunnable(myCreationActivity, 2));
                return;
            }
            // Case 0 has no body, so mode 0 leaves the switch and runs the same path check below,
            // ending with runnable mode 3.
            case 0:
        }
        Intrinsics.checkNotNullParameter(originalFilePath, "$originalFilePath");
        Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
        Intrinsics.checkNotNullParameter(path, "path");
        if (path.equals(originalFilePath)) {
            return;
        }
        myCreationActivity.runOnUiThread(new CreationRunnable(myCreationActivity, 3));
    }
}
