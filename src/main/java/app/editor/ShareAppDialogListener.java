/*
 * Answers a share prompt on ShowImageActivity. The dialog is dismissed first; then, on any answer
 * but "0", imagePath is passed to shareToApp with a fixed target package and label chosen by kind.
 * Kinds 0 and 1 select two targets, and every other value a third.
 */
package app.editor;

import android.app.AlertDialog;

import app.listeners.ActivityListener;
import com.sellerel.photoeditor.activity.ShowImageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAppDialogListener implements ActivityListener {
    /**
     * 0 and 1 each pick one target; any other value picks the third.
     */
    public final int kind;
    public final ShowImageActivity activity;

    public ShareAppDialogListener(ShowImageActivity showImageActivity, int kind) {
        this.kind = kind;
        this.activity = showImageActivity;
    }

    @Override
    public final void onDialogResult(String option, String text, String state, AlertDialog alertDialog) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // equalsIgnoreCase makes no difference for "0"; a null option throws here, before
                // dismiss.
                boolean cancelled = option.equalsIgnoreCase("0");
                alertDialog.dismiss();
                if (!cancelled) {
                    ShowImageActivity showImageActivity = this.activity;
                    String imagePath = showImageActivity.imagePath;
                    // imagePath must be set on confirm; a null path throws NullPointerException
                    // after the dialog is already gone.
                    Intrinsics.checkNotNull(imagePath);
                    showImageActivity.shareToApp(imagePath, "com.whatsapp", "Whatsapp");
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                boolean cancelled = option.equalsIgnoreCase("0");
                alertDialog.dismiss();
                if (!cancelled) {
                    ShowImageActivity showImageActivity = this.activity;
                    String imagePath = showImageActivity.imagePath;
                    Intrinsics.checkNotNull(imagePath);
                    showImageActivity.shareToApp(imagePath, "com.instagram.android", "Instagram");
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                boolean cancelled = option.equalsIgnoreCase("0");
                alertDialog.dismiss();
                if (!cancelled) {
                    ShowImageActivity showImageActivity = this.activity;
                    String imagePath = showImageActivity.imagePath;
                    Intrinsics.checkNotNull(imagePath);
                    showImageActivity.shareToApp(imagePath, "com.facebook.katana", "Facebook");
                    return;
                }
                return;
            }
        }
    }
}
