/*
 * Turns home-screen clicks into actions on the HomeActivityNew it holds. The integer fixed at
 * construction picks the action, so one class serves many views and menu rows. Every branch first
 * calls AppState.isClickAllowed() and does nothing when it returns false. Most actions either hand
 * a HomeActionLambda with a chosen index to DialogUtils.showAndRun along with AppConstants.state,
 * or call a HomeActivityNew method directly. Any action value outside 0 to 28 opens the bgRemover
 * section.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sellerel.photoeditor.activity.HomeActivityNew;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;

import app.config.AppConstants;
import app.databinding.HomeBinding;
import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import utils.DialogUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Apart from its two final fields the listener keeps no state. onClick never reads the clicked
 * View, so each view needs its own instance built with the action it should run.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 to 28 each have their own case. Any other
     * value, negatives included, runs the default branch.
     */
    public final int action;
    /**
     * The activity every branch acts on. The same object is captured into each HomeActionLambda
     * and HomeActivityListener created here.
     */
    public final HomeActivityNew activity;

    public HomeClickListener(HomeActivityNew homeActivityNew, int action) {
        this.action = action;
        this.activity = homeActivityNew;
    }

    @Override
    public final void onClick(View view) {
        // The activity is read once into a local. If the listener was built with null, the Kotlin
        // null check at the top of each branch throws before any activity method runs.
        HomeActivityNew homeActivityNew = this.activity;
        switch (action) {
            case 0: {
                // Actions 0 to 7 differ only in the HomeActionLambda index, which is the action
                // plus two: action 0 passes 2, action 5 passes 7 and action 7 passes 9. Changing
                // an index changes which lambda reaches DialogUtils.showAndRun.
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                // When the click is not allowed, the branch returns with no visible effect, so a
                // blocked tap is dropped without feedback.
                if (AppState.isClickAllowed()) {
                    // AppConstants.state is passed as it is at click time, so each click sees its
                    // current value rather than one captured when the listener was built.
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 2));
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 3));
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 4));
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 5));
                    return;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 6));
                    return;
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 7));
                    return;
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 8));
                    return;
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 9));
                    return;
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // Action 8 starts the media picker and leaves the drawer alone. Action 15 does
                    // the same after calling closeDrawer.
                    homeActivityNew.launchMediaPicker();
                    return;
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // Action 9 passes lambda index 10, which does not follow the action-plus-two
                    // pattern of actions 0 to 7. Actions 11 and 12 pass their own number as the
                    // index.
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 10));
                    return;
                }
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // Each beauty-camera entry stores its own beautyCamera value before
                    // calling handleSection: 1 here, 2 for action 21, 3 for action 27 and 4 for
                    // action 28.
                    homeActivityNew.beautyCamera = 1;
                    homeActivityNew.handleSection("beautyCamera");
                    return;
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 11));
                    return;
                }
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 12));
                    return;
                }
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // binding is read when the click happens. If it was never assigned,
                    // throwUninitializedPropertyAccessException raises Kotlin's
                    // UninitializedPropertyAccessException naming binding. This action must
                    // therefore not fire before the activity sets its binding.
                    HomeBinding binding = homeActivityNew.binding;
                    if (binding != null) {
                        DrawerLayout drawerLayout = binding.drawerLayout;
                        // The view to open is looked up by resource id inside drawerLayout.
                        // openDrawer needs that view to be a drawer child of this layout,
                        // otherwise DrawerLayout rejects it.
                        drawerLayout.openDrawer(drawerLayout.findViewById(2131362488));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // Actions 14 to 20 and 22 to 25 call closeDrawer before anything else, so the
                    // drawer is shut even when the next step opens another screen, dialog or
                    // chooser.
                    homeActivityNew.closeDrawer();
                    // With storageAllowed set, the gallery item picks an image directly instead of
                    // opening the gallery section.
                    if (homeActivityNew.storageAllowed) {
                        homeActivityNew.pickImageFromGallery();
                        return;
                    } else {
                        homeActivityNew.handleSection("gallery");
                        return;
                    }
                }
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    homeActivityNew.launchMediaPicker();
                    return;
                }
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    // With storageAllowed set, saved files go through DialogUtils.showAndRun with
                    // lambda index 13 instead of going straight to the section.
                    if (homeActivityNew.storageAllowed) {
                        DialogUtils.showAndRun(homeActivityNew, AppConstants.state, new HomeActionLambda(homeActivityNew, 13));
                        return;
                    } else {
                        homeActivityNew.handleSection("savedFiles");
                        return;
                    }
                }
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    // Opens the language picker on top of the home activity. Nothing here finishes
                    // the home activity, so back returns to it.
                    homeActivityNew.startActivity(new Intent(homeActivityNew, SelectLanguageActivity.class));
                    return;
                }
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    // Builds a plain-text share. The subject is a fixed string, and the body is a
                    // localized message followed by a store address built from this app's package
                    // name.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "CamShot");
                    // trimIndent drops the blank first and last lines and the common indent the
                    // concatenation adds. For example, "\n" + 16 spaces + "Hi\n" + 16 spaces +
                    // "link\n" + 16 spaces becomes "Hi\nlink", leaving the message on one line and
                    // the address on the next.
                    intent.putExtra("android.intent.extra.TEXT",
                            StringsKt.trimIndent("\n                " + homeActivityNew.getString(2131952155)
                            + "\n                https://play.google.com/store/apps/details?id="
                            + homeActivityNew.getPackageName() + "\n                "));
                    // createChooser wraps the share intent so the system shows an app picker,
                    // titled from another string resource, even when a default app for text
                    // sharing is set.
                    homeActivityNew.startActivity(Intent.createChooser(intent, homeActivityNew.getString(2131952157)));
                    return;
                }
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    // Actions 19, 20 and 24 open three different DialogManager dialogs. Each gets
                    // a HomeActivityListener bound to this activity, with indices 1, 5 and 2
                    // respectively.
                    DialogManager.getInstance().showMenuDialog(homeActivityNew, new HomeActivityListener(homeActivityNew, 1));
                    return;
                }
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    DialogManager.getInstance().showMenuPrompt(homeActivityNew, new HomeActivityListener(homeActivityNew, 5));
                    return;
                }
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.beautyCamera = 2;
                    homeActivityNew.handleSection("beautyCamera");
                    return;
                }
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    homeActivityNew.sendFeedbackEmail();
                    return;
                }
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    // Opens the parsed URI with a VIEW intent. On a device with no app able to
                    // handle it, startActivity throws ActivityNotFoundException.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                    // The view intent starts in its own task.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    homeActivityNew.startActivity(intent2);
                    return;
                }
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.closeDrawer();
                    DialogManager.getInstance().showMenuNotice(homeActivityNew, new HomeActivityListener(homeActivityNew, 2));
                    return;
                }
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // Action 25 only closes the drawer and starts nothing else.
                    homeActivityNew.closeDrawer();
                }
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // Like actions 0 to 13, 21, 27 and 28, this one runs without calling
                    // closeDrawer.
                    homeActivityNew.showFreeTrail();
                    return;
                }
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.beautyCamera = 3;
                    homeActivityNew.handleSection("beautyCamera");
                    return;
                }
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    homeActivityNew.beautyCamera = 4;
                    homeActivityNew.handleSection("beautyCamera");
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                if (AppState.isClickAllowed()) {
                    // Any action value without its own case, such as 29 or -1, lands here.
                    homeActivityNew.handleSection("bgRemover");
                    return;
                }
                return;
            }
        }
    }
}
