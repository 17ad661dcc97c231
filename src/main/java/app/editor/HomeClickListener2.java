/*
 * Click handler for the home screen and its drawer, one instance per view, with the integer type
 * choosing the action. Every branch first calls AppState.canClick() and does nothing when it
 * returns false. Most drawer entries call closeDrawer before they start a screen, a chooser or a
 * dialog. The dialog entries pass a HomeDialogListener whose type picks how the dialog result is
 * read: 0 for exit, 1 for rating and 3 for privacy, which HomeDialogListener handles in its
 * default branch.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;

public final class HomeClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 13 pick their own branch, and any other value acts as a
     * camera launch with mode 4.
     */
    public final int type;

    public final HomeActivity activity;

    public HomeClickListener2(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0:
                if (AppState.canClick()) {
                    homeActivity.openFeature("settings");
                    return;
                }
                return;
            case 1:
                if (AppState.canClick()) {
                    Toast.makeText(homeActivity, R.string.os_not_upgraded_version, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 2:
                if (AppState.canClick()) {
                    // Uses the activity's own drawerLayout and navigationView fields, so both must
                    // be set before a click arrives.
                    homeActivity.drawerLayout.openDrawer(homeActivity.navigationView);
                    return;
                }
                return;
            case 3:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    homeActivity.startActivity(new Intent(homeActivity, SelectLanguageActivity.class));
                    return;
                }
                return;
            case 4:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    // Builds a plain-text share whose body is the interesting_app string, a
                    // newline, and the store link with this app's package name appended after id=.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "CamShot");
                    intent.putExtra("android.intent.extra.TEXT", homeActivity.getString(R.string.interesting_app) + "\nhttps://play.google.com/store/apps/details?id=" + homeActivity.getPackageName());
                    homeActivity.startActivity(Intent.createChooser(intent, homeActivity.getString(R.string.title_share_choose_app_image)));
                    return;
                }
                return;
            case 5:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    DialogManager dialogManager = DialogManager.getInstance();
                    // Type 1 makes HomeDialogListener read the dialog result as a star rating.
                    HomeDialogListener homeDialogListener = new HomeDialogListener(homeActivity, 1);
                    dialogManager.showRateDialog(homeActivity, homeDialogListener);
                    return;
                }
                return;
            case 6:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    DialogManager dialogManager2 = DialogManager.getInstance();
                    // Type 3 sends HomeDialogListener to its default branch, which reads the
                    // privacy dialog's option codes.
                    HomeDialogListener homeDialogListener2 = new HomeDialogListener(homeActivity, 3);
                    dialogManager2.showPrivacyDialog(homeActivity, homeDialogListener2);
                    return;
                }
                return;
            case 7:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    homeActivity.sendFeedback();
                    return;
                }
                return;
            case 8:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                    // FLAG_ACTIVITY_NEW_TASK lets the view intent open in its own task.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    homeActivity.startActivity(intent2);
                    return;
                }
                return;
            case 9:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    DialogManager dialogManager3 = DialogManager.getInstance();
                    // Type 0 makes HomeDialogListener finish the app with finishAffinity unless
                    // the option is "0".
                    HomeDialogListener homeDialogListener3 = new HomeDialogListener(homeActivity, 0);
                    dialogManager3.showExitDialog(homeActivity, homeDialogListener3);
                    return;
                }
                return;
            case 10:
                if (AppState.canClick()) {
                    // Only closes the drawer. Nothing else is opened.
                    homeActivity.closeDrawer();
                    return;
                }
                return;
            case 11:
                if (AppState.canClick()) {
                    // cameraMode is written before openFeature so that it is already set when the
                    // camera feature starts. Types 11, 12 and 13 store 1, 2 and 3, and any other
                    // type stores 4.
                    homeActivity.cameraMode = 1;
                    homeActivity.openFeature("beautyCamera");
                    return;
                }
                return;
            case 12:
                if (AppState.canClick()) {
                    homeActivity.cameraMode = 2;
                    homeActivity.openFeature("beautyCamera");
                    return;
                }
                return;
            case 13:
                if (AppState.canClick()) {
                    homeActivity.cameraMode = 3;
                    homeActivity.openFeature("beautyCamera");
                    return;
                }
                return;
            default:
                if (AppState.canClick()) {
                    homeActivity.cameraMode = 4;
                    homeActivity.openFeature("beautyCamera");
                    return;
                }
                return;
        }
    }
}
