package app.editor;

import android.app.AlertDialog;

import app.listeners.ActivityListener;
import com.sellerel.photoeditor.activity.ShowImageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms sharing the shown image to one app. Kind only picks the fixed package name and display
 * name: 0, 1, or any other value for the third pair.
 */
public final class ShareAppDialogListener implements ActivityListener {
    public final int kind;
    public final ShowImageActivity activity;

    public ShareAppDialogListener(ShowImageActivity showImageActivity, int kind) {
        this.kind = kind;
        this.activity = showImageActivity;
    }

    @Override
    public final void onDialogResult(String str, String str2, String str3, AlertDialog alertDialog) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The option id is read before the dismiss. "0" means cancel, and the dialog
                // closes either way.
                boolean cancelled = str.equalsIgnoreCase("0");
                alertDialog.dismiss();
                if (!cancelled) {
                    ShowImageActivity showImageActivity = this.activity;
                    String str4 = showImageActivity.imagePath;
                    Intrinsics.checkNotNull(str4);
                    showImageActivity.shareToApp(str4, "com.whatsapp", "Whatsapp");
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                boolean cancelled = str.equalsIgnoreCase("0");
                alertDialog.dismiss();
                if (!cancelled) {
                    ShowImageActivity showImageActivity2 = this.activity;
                    String str5 = showImageActivity2.imagePath;
                    Intrinsics.checkNotNull(str5);
                    showImageActivity2.shareToApp(str5, "com.instagram.android", "Instagram");
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                boolean cancelled = str.equalsIgnoreCase("0");
                alertDialog.dismiss();
                if (!cancelled) {
                    ShowImageActivity showImageActivity3 = this.activity;
                    String str6 = showImageActivity3.imagePath;
                    Intrinsics.checkNotNull(str6);
                    showImageActivity3.shareToApp(str6, "com.facebook.katana", "Facebook");
                    return;
                }
                return;
            }
        }
    }
}
