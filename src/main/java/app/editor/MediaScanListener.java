/*
 * Reacts to a finished media scan by posting a CreationRunnable to the MyCreationActivity's UI
 * thread, so the follow-up work runs there whatever thread reports the scan.
 */
package app.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sellerel.photoeditor.activity.MyCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MyCreationActivity activity;
    public final int mode;

    public MediaScanListener(MyCreationActivity myCreationActivity, int mode) {
        this.mode = mode;
        this.activity = myCreationActivity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        MyCreationActivity myCreationActivity = this.activity;
        switch (mode) {
            default:{
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                myCreationActivity.runOnUiThread(new CreationRunnable(myCreationActivity, 0));
                return;
            }
            case 0:
        }
        Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
        myCreationActivity.runOnUiThread(new CreationRunnable(myCreationActivity, 1));
    }
}
