/*
 * Runs one deferred sheet-state change. Kind 0 settles a side sheet view toward the stored value.
 * Any other kind passes the value to a StateController's applyState.
 */
package app.ui.tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheets.SheetRefs;

import widgets.StateController;

public final class SettleRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The argument order is value, kind, target. The target's type must match the kind, or the
     * cast in run throws ClassCastException.
     */
    public SettleRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Settle the side sheet view to the requested state
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = (View) SheetRefs.viewRef(behavior).get();
                // If the view reference has been cleared, nothing is settled.
                if (view != null) {
                    SheetRefs.startSettling(behavior, view, this.value, false);
                    return;
                }
                return;
            default:
                ((StateController) this.target).applyState(this.value);
                return;
        }
    }
}
