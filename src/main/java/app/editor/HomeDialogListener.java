/*
 * Receives results for the home screen: device details from a market lookup, and button results
 * from the exit, rate and privacy dialogs. Both callbacks act on the HomeActivity given at
 * construction. For dialogs, the type decides how option and rating are read: 0 for exit, 1 for
 * rating, and any other value for the privacy dialog.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.listeners.ActivityListener;
import app.market.MarketInfo;
import app.permission.PermissionCallback;
import com.sellerel.photoeditor.activity.HomeActivity;

public final class HomeDialogListener implements PermissionCallback, ActivityListener {
    public final int type;

    public final HomeActivity activity;

    public HomeDialogListener(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override
    public void onResult(MarketInfo marketInfo) {
        HomeActivity homeActivity = this.activity;
        // show the secondary text only when it differs from the primary one
        if (((String) marketInfo.secondaryText).equalsIgnoreCase((String) marketInfo.primaryText)) {
            homeActivity.deviceName = (String) marketInfo.primaryText;
            return;
        }
        // Example: primary "Alpha" and secondary "Beta" give "Alpha Beta", while texts that are
        // equal ignoring case give the primary text alone.
        homeActivity.deviceName = ((String) marketInfo.primaryText) + " " + ((String) marketInfo.secondaryText);
    }

    @Override
    public void onDialogResult(String option, String text, String rating, AlertDialog alertDialog) {
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0:
                // Any option other than "0" dismisses the dialog and then finishes this activity
                // and those below it with the same affinity.
                boolean cancelled = option.equals("0");
                alertDialog.dismiss();
                if (!cancelled) {
                    homeActivity.finishAffinity();
                    return;
                }
                return;
            case 1:
                // rating carries the rating. When it is null nothing happens and the dialog stays
                // open, and a non-numeric value throws NumberFormatException.
                if (rating != null) {
                    float stars = Float.parseFloat(rating);
                    // Option "2" only dismisses the dialog. Otherwise a rating of 4 or more
                    // dismisses it and opens the store listing, and a lower rating calls
                    // sendFeedback and then dismisses. For example, "3.5" goes to feedback and
                    // "4.0" goes to the store. Because the test is written as !(stars < 4), a NaN
                    // rating also takes the store path.
                    if (!option.equals("2")) {
                        if (!(stars < 4.0f)) {
                            alertDialog.dismiss();
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            homeActivity.startActivity(intent);
                            return;
                        }
                        homeActivity.sendFeedback();
                    }
                    alertDialog.dismiss();
                    return;
                }
                return;
            default:
                // A null option throws NullPointerException here. Code "2" opens the page but leaves
                // the dialog open.
                switch (option) {
                    case "1":
                        alertDialog.dismiss();
                        return;
                    case "2":
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.appmaker.example/"));
                        homeActivity.startActivity(intent);
                        return;
                    case "3":
                        alertDialog.dismiss();
                        return;
                    default:
                        return;
                }
        }
    }
}
