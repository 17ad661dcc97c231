/*
 * Handles two kinds of click on MyCreationActivity. Code 0 acts as the Back key. Any other code
 * builds the screen_popup dialog into the DialogManager singleton's shared dialog field and wires
 * its save, rate and close views. Save and rate share one ConfirmAction and are told apart by
 * DialogActionListener codes 18 and 19.
 */
package app.editor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.dialog.listeners.DialogActionListener;
import app.dialog.listeners.DialogManager;
import app.dialog.listeners.DismissClickListener;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.MyCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final MyCreationActivity activity;

    public DialogClickListener(MyCreationActivity myCreationActivity, int action) {
        this.action = action;
        this.activity = myCreationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyCreationActivity myCreationActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                myCreationActivity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                DialogManager dialogManager = DialogManager.getInstance();
                // Code 2 is shared by both buttons; the listener codes below carry which one was
                // pressed.
                ConfirmAction confirmAction = new ConfirmAction(myCreationActivity, 2);
                dialogManager.getClass();
                // Nothing is built for a finishing or destroyed activity, because a dialog cannot
                // be shown on its window.
                if (myCreationActivity.isFinishing() || myCreationActivity.isDestroyed()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(myCreationActivity);
                View inflate = LayoutInflater.from(myCreationActivity).inflate(R.layout.screen_popup, (ViewGroup) null);
                Dialog dialog = dialogManager.dialog;
                // Only one dialog is kept. One still showing is dismissed before the field is
                // replaced, so it is not left on screen with no reference.
                if (dialog != null && dialog.isShowing()) {
                    dialogManager.dialog.dismiss();
                }
                dialogManager.dialog = builder.create();
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background is visible.
                dialogManager.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialogManager.dialog.setView(inflate);
                dialogManager.dialog.setCancelable(true);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.linSave);
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.linRate);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.img_dialog_close);
                linearLayout.setOnClickListener(new DialogActionListener(dialogManager, confirmAction, 18));
                linearLayout2.setOnClickListener(new DialogActionListener(dialogManager, confirmAction, 19));
                imageView.setOnClickListener(new DismissClickListener(dialogManager, 1));
                // A failure in show() is caught and dropped. The field then still holds the new
                // dialog, but nothing is on screen.
                try {
                    dialogManager.dialog.show();
                    return;
                } catch (Exception e) {
                    e.toString();
                    return;
                }
        }
    }
}
