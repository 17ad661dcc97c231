/*
 * Coalesces sheet settle requests into at most one animation-frame callback per sheet view.
 * settleSheet records the latest target state and posts the callback only while no post is
 * outstanding. For side sheets the posted callback is TaskRunner kind 0; it clears the posted
 * flag, then either reposts or applies the recorded state. The kind set by each constructor
 * decides which behavior type settleSheet casts to. The four-argument constructor reuses the same
 * fields to hold a parent, a feature array, a flag and a code.
 */
package app.ui.tasks;

import android.view.View;

import api.ApiFeature;

import app.tasks.DispatchRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import sheets.SheetRefs;

public final class SettleScheduler {
    public Object behavior;
    public Object callback;
    public final int kind;
    public boolean posted;
    public int state;

    public SettleScheduler() {
        this.kind = 1;
    }

    public SettleScheduler(SideSheetBehavior<?> sideSheetBehavior) {
        this.kind = 0;
        this.behavior = sideSheetBehavior;
        this.callback = new TaskRunner(this, 0);
    }

    /**
     * Calls made before the posted callback runs only overwrite state, so the last call wins. For
     * example, settleSheet(3) then settleSheet(5) in the same frame give one post, which settles
     * to 5.
     */
    public void settleSheet(int targetState) {
        switch (this.kind) {
            case 0:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                if (SheetRefs.viewRef(sideSheetBehavior) == null || SheetRefs.viewRef(sideSheetBehavior).get() == null) {
                    return;
                }
                this.state = targetState;
                if (!this.posted) {
                    ((View) SheetRefs.viewRef(sideSheetBehavior).get()).postOnAnimation((TaskRunner) this.callback);
                    this.posted = true;
                    return;
                }
                return;
            default:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                if (SheetRefs.viewRef(bottomSheetBehavior) == null || SheetRefs.viewRef(bottomSheetBehavior).get() == null) {
                    return;
                }
                this.state = targetState;
                if (!this.posted) {
                    ((View) SheetRefs.viewRef(bottomSheetBehavior).get()).postOnAnimation((DispatchRunnable) this.callback);
                    this.posted = true;
                    return;
                }
                return;
        }
    }

    public SettleScheduler(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 3;
        this.behavior = bottomSheetBehavior;
        this.callback = new DispatchRunnable(this, 17);
    }

    public SettleScheduler(SettleScheduler parent, ApiFeature[] features, boolean enabled, int code) {
        this.kind = 2;
        this.behavior = parent;
        this.callback = features;
        this.posted = features != null && enabled;
        this.state = code;
    }
}
