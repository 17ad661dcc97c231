// Placeholder: the first-commit class waits in pending/app/editor/CallbackRouter.java and replaces this file when its area is built.
package app.editor;

import android.app.AlertDialog;

import app.listeners.ActivityListener;

import billing.BillingManager;

import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;

/**
 * Kind 11: the billing connection listener that retries. A failed setup reconnects until three
 * failures; a lost connection reconnects while fewer than three failures were counted. The dialog
 * choice is the background removal's access dialog.
 */
public final class CallbackRouter implements n1.b_2, ActivityListener {
    public final int kind;
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void q(f4.a_2 response) {
        BillingManager billingManager = (BillingManager) this.target;
        if (response.b != 0) {
            int retries = billingManager.retryCount + 1;
            billingManager.retryCount = retries;
            if (retries >= 3) {
                System.out.println("max retries reached");
            } else {
                BillingManager.billingClient.c(new CallbackRouter(billingManager, 11));
            }
        }
    }

    @Override
    public void r() {
        BillingManager billingManager = (BillingManager) this.target;
        if (billingManager.retryCount < 3) {
            System.out.println("retrying again");
            BillingManager.billingClient.c(new CallbackRouter(billingManager, 11));
        }
    }

    /**
     * Codes are matched case-insensitively. "0" opens the filters tool, "1" starts removal and "2"
     * only closes the dialog; any other code leaves the dialog open.
     */
    @Override
    public void onDialogResult(String choiceCode, String hint, String title, AlertDialog dialog) {
        RemoveBackgroundActivity activity = (RemoveBackgroundActivity) this.target;
        if (choiceCode.equalsIgnoreCase("0")) {
            dialog.dismiss();
            activity.openTool("filters");
        } else if (choiceCode.equalsIgnoreCase("1")) {
            dialog.dismiss();
            activity.startRemoval();
        } else if (choiceCode.equalsIgnoreCase("2")) {
            dialog.dismiss();
        }
    }
}
