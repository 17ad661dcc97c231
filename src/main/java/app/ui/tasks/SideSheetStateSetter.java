package app.ui.tasks;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import sheets.SheetRefs;

import strings.StringConcat;

/**
 * Command that moves a side sheet to a fixed state when performed. It always returns true,
 * whichever path is taken.
 */
public final class SideSheetStateSetter implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior behavior = this.behavior;
        int state = this.state;
        // DRAGGING and SETTLING are rejected, so only other states may be requested.
        if (state == SideSheetBehavior.STATE_DRAGGING || state == SideSheetBehavior.STATE_SETTLING) {
            throw new IllegalArgumentException(StringConcat.concat(new StringBuilder("STATE_"), state == SideSheetBehavior.STATE_DRAGGING ? "DRAGGING" : "SETTLING",
                    " should not be set externally."));
        }
        Reference viewRef = SheetRefs.viewRef(behavior);
        // With no live sheet view there is nothing to animate, so the state is handed straight to
        // setStateInternal.
        if (viewRef != null && viewRef.get() != null) {
            View sheet = (View) viewRef.get();
            SettleRunnable settleRunnable = new SettleRunnable(state, 0, behavior);
            ViewParent parent = sheet.getParent();
            // Wait for a pending layout pass before settling the sheet
            if (parent != null && parent.isLayoutRequested()) {
                // A detached sheet settles at once instead of waiting for the pending layout pass.
                if (sheet.isAttachedToWindow()) {
                    sheet.post(settleRunnable);
                    return true;
                }
            }
            settleRunnable.run();
        } else {
            SheetRefs.setStateInternal(behavior, state);
        }
        return true;
    }
}
