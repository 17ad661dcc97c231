/*
 * Builds and shows an exit dialog through the shared DialogManager when called as a K3.a_2
 * callback. It checks the status from owner.consentInformation and stops if the activity is
 * finishing or destroyed. Any dialog that is already showing is replaced. The leave and stay
 * buttons go to DialogActionListener with codes 22 and 23, sharing one BitmapCallbackA.
 */
package app.ads;

import com.sellerel.photoeditor.R;

import app.dialog.listeners.DialogActionListener;
import app.dialog.listeners.DialogManager;
import app.messaging.BitmapCallbackA;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a dialog, but only when the status read from owner.consentInformation is 3.
 */
public final class ExitDialogShower implements K3.a_2 {
    public final RewardedAdManager owner;
    public final Activity activity;

    public ExitDialogShower(RewardedAdManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override // K3.a_2
    public final void a() {
        RewardedAdManager owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "$context");
        R2.X_2 consentInformation = (R2.X_2) owner.consentInformation;
        // Throws NullPointerException if consentInformation is unset, so this must run only after
        // owner has assigned it.
        Intrinsics.checkNotNull(consentInformation);
        if (consentInformation.a() == 3) {
            DialogManager dialogManager = DialogManager.getInstance();
            BitmapCallbackA listener = new BitmapCallbackA(context, 28);
            // Checked before any view is inflated, so no dialog is built for an activity that can
            // no longer show it.
            if (context.isFinishing() || context.isDestroyed()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null);
            Dialog dialog = dialogManager.dialog;
            // The singleton's previous dialog is dismissed before its field is overwritten, so it
            // is not left on screen with nothing referring to it.
            if (dialog != null && dialog.isShowing()) {
                dialogManager.dialog.dismiss();
            }
            dialogManager.dialog = builder.create();
            Window window = dialogManager.dialog.getWindow();
            // Throws if the new dialog has no window, before any content is set.
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogManager.dialog.setView(view);
            // Back presses and taps outside the dialog do not close it, so only the two buttons
            // wired below can act on it.
            dialogManager.dialog.setCancelable(false);
            MaterialButton leaveButton = (MaterialButton) view.findViewById(R.id.btnExitLeave);
            MaterialButton stayButton = (MaterialButton) view.findViewById(R.id.btnExitStay);
            leaveButton.setOnClickListener(new DialogActionListener(dialogManager, listener, 22));
            stayButton.setOnClickListener(new DialogActionListener(dialogManager, listener, 23));
            // A failure to show is caught and the dialog simply stays hidden.
            try {
                dialogManager.dialog.show();
            } catch (Exception e) {
                e.toString();
            }
        }
    }
}
