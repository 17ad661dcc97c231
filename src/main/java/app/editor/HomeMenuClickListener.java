/*
 * Runs one of several home-menu actions for a HomeActivityNew, picked by the action number set at
 * construction. Actions 1 to 3 hand HomeActionLambda indices 14, 15 and 1 to
 * DialogUtils.showAndRun together with AppConstants.state. Action 0 shows a toast, and any value
 * other than 0 to 4 opens the settings section. Every action except 4 is skipped when
 * AppState.isClickAllowed() returns false.
 */
package app.editor;

import android.view.View;
import android.widget.Toast;

import com.sellerel.photoeditor.activity.HomeActivityNew;

import app.config.AppConstants;
import app.decor.AppState;
import utils.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * onClick ignores the clicked View and uses only the stored action and activity, so each view
 * needs its own instance.
 */
public final class HomeMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivityNew activity;

    public HomeMenuClickListener(HomeActivityNew homeActivityNew, int action) {
        this.action = action;
        this.activity = homeActivityNew;
    }

    @Override
    public final void onClick(View view) {
        HomeActivityNew homeActivityNew = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // The toast takes the string resource id directly.
                    Toast.makeText(homeActivityNew, 2131951741, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // The lambda indices here do not follow the action number: action 1 passes 14,
                    // action 2 passes 15 and action 3 passes 1.
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 14));
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 15));
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 1));
                    return;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                // Action 4 is the only one not gated by AppState.isClickAllowed(). It always
                // closes the drawer, then calls android.support.v4.media.session.a_2.m with
                // HomeConsentCallback index 1.
                homeActivityNew.closeDrawer();
                android.support.v4.media.session.a_2.m(homeActivityNew, new HomeConsentCallback(homeActivityNew, 1));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // Values 5 and above, and all negatives, reach this branch.
                    homeActivityNew.handleSection("settings");
                    return;
                }
                return;
            }
        }
    }
}
