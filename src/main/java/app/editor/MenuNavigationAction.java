/*
 * Deferred navigation step for the home menu, run through Function0.invoke after
 * HomeMenuClickListener2 hands it to DialogUtils.showThenRun. Every branch casts the stored
 * listener to HomeMenuClickListener2 to reach its activity, so only that listener type may be
 * passed in. Most types set the shared AppState.editMode and call openEditor. Others start
 * HomeActivity, MyCreationActivity or CartoonFiltersActivity with FLAG_ACTIVITY_CLEAR_TOP. invoke
 * always returns null.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import app.decor.AppState;
import kotlin.jvm.functions.Function0;
import com.sellerel.photoeditor.activity.CartoonFiltersActivity;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.MyCreationActivity;

public final class MenuNavigationAction implements Function0 {
    /**
     * Action number chosen by the listener, which does not match the listener's own type. Values 0
     * to 13 have branches, and any other value sets splash mode.
     */
    public final int type;

    /**
     * Held as View.OnClickListener but used only as HomeMenuClickListener2.
     */
    public final View.OnClickListener listener;

    public MenuNavigationAction(View.OnClickListener onClickListener, int type) {
        this.type = type;
        this.listener = onClickListener;
    }

    @Override
    public final Object invoke() {
        View.OnClickListener onClickListener = this.listener;
        // The tool branches set editMode before openEditor, so it is already in place when the
        // editor opens.
        switch (this.type) {
            case 0:
                AppState.editMode = "overlay";
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 1:
                AppState.editMode = "brush";
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 2:
                AppState.editMode = "sticker";
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 3:
                AppState.editMode = "text";
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 4:
                HomeMenuClickListener2 homeMenuClickListener2 = (HomeMenuClickListener2) onClickListener;
                // With FLAG_ACTIVITY_CLEAR_TOP an existing instance
                // comes forward and the activities above it finish.
                homeMenuClickListener2.activity.startActivity(new Intent(homeMenuClickListener2.activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return null;
            case 5:
                HomeMenuClickListener2 menuListener = (HomeMenuClickListener2) onClickListener;
                // The same CLEAR_TOP start as type 4, aimed at the saved-creations screen.
                menuListener.activity.startActivity(new Intent(menuListener.activity, MyCreationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return null;
            // Types 6, 7, 9 and 10 leave editMode unchanged, so any earlier value stays in
            // AppState.
            case 6:
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 7:
                HomeMenuClickListener2 homeMenuClickListener23 = (HomeMenuClickListener2) onClickListener;
                // Type 7 is the only editor entry here that closes the drawer first.
                homeMenuClickListener23.activity.closeDrawer();
                homeMenuClickListener23.activity.openEditor();
                return null;
            case 8:
                HomeMenuClickListener2 homeMenuClickListener24 = (HomeMenuClickListener2) onClickListener;
                Intent intent = new Intent(homeMenuClickListener24.activity, CartoonFiltersActivity.class);
                // The started activity receives the extra "from" with the value "home".
                intent.putExtra("from", "home");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeMenuClickListener24.activity.startActivity(intent);
                return null;
            case 9:
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 10:
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 11:
                AppState.editMode = "crop";
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 12:
                AppState.editMode = "adjust";
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            case 13:
                AppState.editMode = "blur";
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
            default:
                // Any type above 13 lands here, so an out-of-range number still opens the editor,
                // in splash mode.
                AppState.editMode = "splash";
                ((HomeMenuClickListener2) onClickListener).activity.openEditor();
                return null;
        }
    }
}
