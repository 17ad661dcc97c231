/*
 * Handles the buttons of the dialog shown by FilterCollageActivity, sending the result image
 * either to ImageEditActivity or to ShowImageActivity and then finishing the current screen. Both
 * mode branches run identical steps, so the mode does not change behaviour. The image travels as
 * resultUri: as a string extra to the editor, or through the shared AppState.imageUri to the
 * viewer.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.sellerel.photoeditor.activity.FilterCollageActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.ShowImageActivity;

import app.decor.AppState;
import app.listeners.ActivityListener;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCollageDialogListener implements ActivityListener {
    public final int mode;
    public final FilterCollageActivity activity;

    public FilterCollageDialogListener(FilterCollageActivity filterCollageActivity, int mode) {
        this.mode = mode;
        this.activity = filterCollageActivity;
    }

    @Override
    public final void onDialogResult(String choice, String text, String detail, AlertDialog alertDialog) {
        FilterCollageActivity filterCollageActivity = this.activity;
        switch (mode) {
            default:{
                Intrinsics.checkNotNullParameter(filterCollageActivity, "this$0");
                // Choice "0" opens the editor and marks the image with image_uri_collage;
                // String.valueOf turns a null resultUri into the text "null" instead of throwing.
                if (choice.equalsIgnoreCase("0")) {
                    alertDialog.dismiss();
                    Intent intent = new Intent(filterCollageActivity, ImageEditActivity.class);
                    intent.putExtra("image_uri", String.valueOf(filterCollageActivity.resultUri));
                    intent.putExtra("image_uri_collage", true);
                    filterCollageActivity.startActivity(intent);
                    filterCollageActivity.finish();
                    return;
                }
                // Choices "1" and "2" both fall through to the viewer branch below.
                if (!choice.equalsIgnoreCase("1")) {
                    if (!choice.equalsIgnoreCase("2")) return;
                }
                alertDialog.dismiss();
                Intent intent = new Intent(filterCollageActivity, ShowImageActivity.class);
                // CLEAR_TOP brings an existing viewer to the front and clears the activities above
                // it; resultUri must be non-null here, or checkNotNull throws before any
                // navigation happens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri uri = filterCollageActivity.resultUri;
                Intrinsics.checkNotNull(uri);
                AppState.imageUri = uri;
                // The caller's screen is forwarded through the "from" extra, and finish() follows
                // each launch so the collage screen leaves the back stack.
                intent.putExtra("from", filterCollageActivity.fromScreen);
                filterCollageActivity.startActivityForResult(intent, 2);
                filterCollageActivity.finish();
                return;
            }
            // Case 0 has no body, so mode 0 leaves the switch and runs the duplicate steps below.
            case 0:
        }
        Intrinsics.checkNotNullParameter(filterCollageActivity, "this$0");
        if (choice.equalsIgnoreCase("0")) {
            alertDialog.dismiss();
            Intent intent = new Intent(filterCollageActivity, ImageEditActivity.class);
            intent.putExtra("image_uri", String.valueOf(filterCollageActivity.resultUri));
            intent.putExtra("image_uri_collage", true);
            filterCollageActivity.startActivity(intent);
            filterCollageActivity.finish();
            return;
        }
        if (!choice.equalsIgnoreCase("1")) {
            if (!choice.equalsIgnoreCase("2")) return;
        }
        alertDialog.dismiss();
        Intent intent = new Intent(filterCollageActivity, ShowImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = filterCollageActivity.resultUri;
        Intrinsics.checkNotNull(uri);
        AppState.imageUri = uri;
        intent.putExtra("from", filterCollageActivity.fromScreen);
        filterCollageActivity.startActivityForResult(intent, 2);
        filterCollageActivity.finish();
    }
}
