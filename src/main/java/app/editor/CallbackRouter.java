// Placeholder: the first-commit class waits in pending/app/editor/CallbackRouter.java and replaces this file when its area is built.
package app.editor;

import billing.BillingManager;

/**
 * Kind 11: the billing connection listener that retries. A failed setup reconnects until three
 * failures; a lost connection reconnects while fewer than three failures were counted.
 */
public final class CallbackRouter implements n1.b_2 {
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
}
