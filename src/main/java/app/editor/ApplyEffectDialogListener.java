/*
 * Serves two callback interfaces for one ApplyEffectActivity. onDialogAction closes the loading
 * dialog and then reports done, reports an error or opens the filter screen. onDialogResult
 * handles the save-result choice in mode 2 and otherwise delegates to
 * ApplyEffectActivity.handleDialogChoice. The mode fixed at construction selects the branch in
 * both methods. The activity fields source, filterIds and savedImage are dereferenced, so each
 * must be non-null when its branch runs.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.listeners.ActivityListener;
import app.callbacks.DialogCallback;
import app.decor.AppState;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.activity.CartoonFiltersActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.ShowImageActivity;

/**
 * Dialog callbacks for ApplyEffectActivity; the mode selects the reaction.
 */
public final class ApplyEffectDialogListener implements DialogCallback, ActivityListener {

    public final int mode;
    public final ApplyEffectActivity activity;

    public ApplyEffectDialogListener(ApplyEffectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onDialogAction(String tag) {
        // Only mode 1 reports an error. Modes 0, 3 and 4, and any unlisted mode such as 2 or 5,
        // report done; mode 6 navigates instead of calling either.
        switch (mode) {
            case 0:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
                activity.onDialogDone();
                break;
            case 1:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
                activity.onDialogError();
                break;
            case 3:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
                activity.onDialogDone();
                break;
            case 4:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
                activity.onDialogDone();
                break;
            case 6:
                // Opens the filter screen, telling it where the flow started
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
                Intent filterIntent = new Intent(activity, CartoonFiltersActivity.class);
                filterIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The comparison ignores case. A source other than camera or home adds no from
                // extra at all, and the filter screen still opens.
                if (activity.source.equalsIgnoreCase("camera")) {
                    filterIntent.putExtra("from", "cameraAction");
                } else if (activity.source.equalsIgnoreCase("home")) {
                    filterIntent.putExtra("from", "filter");
                }
                filterIntent.putExtra("via", activity.via);
                filterIntent.putExtra("filterIds", activity.filterIds);
                activity.filterIds.size();
                activity.startActivity(filterIntent);
                break;
            default:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
                activity.onDialogDone();
                break;
        }
    }

    @Override
    public void onDialogResult(String tag, String query, String city, AlertDialog dialog) {
        // Mode 2 is the only mode with its own result handling. Every other mode, including 6,
        // passes only tag and dialog to the activity's static handler; query and city are unused
        // in both paths.
        if (mode == 2) {
            // "0" goes back to editing, "1" and "2" show the saved image
            // The tag is compared with equals, so a null tag throws. A tag other than "0", "1" or
            // "2" does nothing and leaves the dialog open.
            if (tag.equals("0")) {
                Intent intent = new Intent(activity, ImageEditActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", activity.fromScreen);
                intent.putExtra("image_uri", activity.savedImage);
                dialog.dismiss();
                activity.startActivity(intent);
            } else if (tag.equals("1") || tag.equals("2")) {
                dialog.dismiss();
                Intent intent2 = new Intent(activity, ShowImageActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // With an empty savedImage the dialog still closes, but no screen opens, so the
                // user stays on this activity.
                if (!activity.savedImage.isEmpty()) {
                    // The image travels through AppState.imageUri, not the intent, so it must be
                    // set before startActivity. Only "from" goes in as an extra.
                    AppState.imageUri = Uri.parse(activity.savedImage);
                    intent2.putExtra("from", activity.fromScreen);
                    activity.startActivity(intent2);
                }
            }
        } else {
            ApplyEffectActivity.handleDialogChoice(activity, tag, dialog);
        }
    }
}
