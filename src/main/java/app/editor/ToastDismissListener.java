/*
 * Dialog button handler for the home screen that dismisses the dialog and then shows a short toast
 * with the ok string. Both type branches run the same steps, so the type value does not change the
 * outcome.
 */
package app.editor;

import android.content.DialogInterface;
import android.widget.Toast;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.HomeActivity;

public final class ToastDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public final HomeActivity activity;

    public ToastDismissListener(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                Toast.makeText(homeActivity, homeActivity.getString(R.string.ok), Toast.LENGTH_SHORT).show();
                return;
            default:
                dialogInterface.dismiss();
                Toast.makeText(homeActivity, homeActivity.getString(R.string.ok), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
