/*
 * Runs one home-screen action when invoked, chosen by the integer mode fixed at construction,
 * against the HomeActivityNew it was built with. Modes 2 to 9 first write an editor tool name into
 * the shared static AppState.editMode and then open the picture dialog. Modes 1, 12 and 15 open
 * the same dialog without touching that field. Mode 0 and any mode outside 0 to 15 open the
 * camera, and modes 10, 11, 13 and 14 start other activities. Every branch returns Unit.INSTANCE,
 * the value a Kotlin Function0 yields when it has nothing to return.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;

import com.sellerel.photoeditor.activity.CartoonFiltersActivity;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.HomeActivityNew;
import com.sellerel.photoeditor.activity.MyCreationActivity;

import app.decor.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeActionLambda extends Lambda implements Function0 {
    public final int mode;
    public final HomeActivityNew activity;

    public HomeActionLambda(HomeActivityNew homeActivityNew, int mode) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = homeActivityNew;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                HomeActivityNew activity = this.activity;
                // The activity's own beautyCamera value is passed back into openCameraApp, so the
                // camera opens with whatever that field holds at the moment of the click.
                activity.openCameraApp(activity.beautyCamera);
                return Unit.INSTANCE;
            }
            // No editMode is written here, so a tool name left in AppState by an earlier action
            // still applies when this dialog opens.
            case 1:
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 2:
                // The tool name is stored before the dialog is shown, so it is already in AppState
                // by the time the dialog starts.
                AppState.editMode = "crop";
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 3:
                AppState.editMode = "adjust";
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 4:
                AppState.editMode = "blur";
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 5:
                AppState.editMode = "splash";
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 6:
                AppState.editMode = "overlay";
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 7:
                AppState.editMode = "brush";
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 8:
                AppState.editMode = "sticker";
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 9:
                AppState.editMode = "text";
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 10: {
                Context context = this.activity;
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing instance and
                // closes the activities above it.
                context.startActivity(new Intent(context, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return Unit.INSTANCE;
            }
            case 11: {
                Context context = this.activity;
                // Unlike mode 13, this start clears any activities stacked above an existing
                // MyCreationActivity.
                context.startActivity(new Intent(context, MyCreationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return Unit.INSTANCE;
            }
            case 12:
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            case 13: {
                Context context = this.activity;
                // No flags are set, so a new MyCreationActivity goes on top of the current stack.
                context.startActivity(new Intent(context, MyCreationActivity.class));
                return Unit.INSTANCE;
            }
            case 14: {
                Context context = this.activity;
                Intent intent = new Intent(context, CartoonFiltersActivity.class);
                // The "from" extra tells CartoonFiltersActivity it was opened from the home
                // screen.
                intent.putExtra("from", "home");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 15:
                HomeActivityNew.showPictureDialog(this.activity);
                return Unit.INSTANCE;
            // Unknown modes fall back to the same camera launch as mode 0.
            default: {
                HomeActivityNew activity = this.activity;
                activity.openCameraApp(activity.beautyCamera);
                return Unit.INSTANCE;
            }
        }
    }
}
