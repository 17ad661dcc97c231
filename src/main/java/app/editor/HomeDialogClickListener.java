/*
 * Handles a button press in a dialog shown by HomeActivityNew: it dismisses the dialog, then shows
 * a short toast with text from a string resource of the activity. Both switch branches run the
 * same steps. So every action value, and every button index passed as which, gives the same
 * result.
 */
package app.editor;

import android.content.DialogInterface;
import android.widget.Toast;

import com.sellerel.photoeditor.activity.HomeActivityNew;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final HomeActivityNew activity;

    public HomeDialogClickListener(HomeActivityNew activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivityNew homeActivityNew = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                // Kotlin's null check throws if the dialog argument is null, before dismiss can be
                // called.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                // The toast is created with the activity as context, so its text follows the
                // activity's current locale resources.
                Toast.makeText(homeActivityNew, homeActivityNew.getString(2131951699), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                Toast.makeText(homeActivityNew, homeActivityNew.getString(2131951699), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
