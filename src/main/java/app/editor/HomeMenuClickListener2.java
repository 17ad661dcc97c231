/*
 * Click handler for the home menu and drawer items, with the type fixed at construction choosing
 * the action. Every branch except type 14 is gated by AppState.canClick(). Most editor and screen
 * entries are not run at once. They are wrapped in a MenuNavigationAction that holds this listener
 * and are passed to DialogUtils.showThenRun. The listener types and the action types differ: 5 to
 * 8 map to 4 to 7, 15 to 20 map to 8 to 13, and any type above 20 maps to 14. The gallery and
 * saved-files entries check permissionsGranted and fall back to openFeature when it is false.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import app.config.AppConstants;
import app.decor.AppState;
import utils.DialogUtils;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.MyCreationActivity;

public final class HomeMenuClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 20 have their own branch. Any other value falls to the default, which uses
     * action type 14.
     */
    public final int type;

    public final HomeActivity activity;

    public HomeMenuClickListener2(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0:
                if (AppState.canClick()) {
                    // This listener is passed rather than the activity because
                    // MenuNavigationAction casts it back to HomeMenuClickListener2. Any other
                    // listener type would fail there with ClassCastException.
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 0));
                    break;
                }
                break;
            case 1:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 1));
                    break;
                }
                break;
            case 2:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 2));
                    break;
                }
                break;
            case 3:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 3));
                    break;
                }
                break;
            case 4:
                if (AppState.canClick()) {
                    // Opens the camera directly, without the showThenRun wrapper and without
                    // closing the drawer, unlike type 10.
                    homeActivity.openCamera();
                    break;
                }
                break;
            case 5:
                if (AppState.canClick()) {
                    // Listener type 5 maps to action type 4, which brings HomeActivity forward
                    // with FLAG_ACTIVITY_CLEAR_TOP.
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 4));
                    break;
                }
                break;
            case 6:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 5));
                    break;
                }
                break;
            case 7:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 6));
                    break;
                }
                break;
            case 8:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 7));
                    break;
                }
                break;
            case 9:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    // With permissions granted the gallery opens at once. Otherwise the request
                    // goes through openFeature with the key "gallery".
                    if (homeActivity.permissionsGranted) {
                        homeActivity.openGallery();
                        break;
                    } else {
                        homeActivity.openFeature("gallery");
                        break;
                    }
                }
                break;
            case 10:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    homeActivity.openCamera();
                    break;
                }
                break;
            case 11:
                if (AppState.canClick()) {
                    homeActivity.closeDrawer();
                    // The same permission split as the gallery entry: the creations screen starts
                    // directly, or openFeature is called with the key "savedFiles".
                    if (homeActivity.permissionsGranted) {
                        homeActivity.startActivity(new Intent(homeActivity, MyCreationActivity.class));
                        break;
                    } else {
                        homeActivity.openFeature("savedFiles");
                        break;
                    }
                }
                break;
            case 12:
                if (AppState.canClick()) {
                    homeActivity.openPremium();
                    break;
                }
                break;
            case 13:
                if (AppState.canClick()) {
                    homeActivity.openFeature("bgRemover");
                    break;
                }
                break;
            case 14:
                // Type 14 skips the canClick check, so every click closes the drawer and shows the
                // privacy-options form.
                homeActivity.closeDrawer();
                android.support.v4.media.session.a_2.m(homeActivity, new HomeShareAction(this));
                break;
            case 15:
                if (AppState.canClick()) {
                    // Types 15 to 20 map to action types 8 to 13. Type 15 opens the cartoon
                    // filters screen, 16 and 17 open the editor with editMode unchanged, and 18 to
                    // 20 set crop, adjust and blur.
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 8));
                    break;
                }
                break;
            case 16:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 9));
                    break;
                }
                break;
            case 17:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 10));
                    break;
                }
                break;
            case 18:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 11));
                    break;
                }
                break;
            case 19:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 12));
                    break;
                }
                break;
            case 20:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 13));
                    break;
                }
                break;
            default:
                if (AppState.canClick()) {
                    DialogUtils.showThenRun(homeActivity, AppConstants.DEFAULT, new MenuNavigationAction(this, 14));
                    break;
                }
                break;
        }
    }
}
