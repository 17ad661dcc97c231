/*
 * Parcelable snapshot of a side sheet's state. The superclass fields are written first and the
 * state int last, and the parcel constructor reads them back in the same order, so both sides must
 * change together.
 */
package app.ui.tasks;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.state2.SavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.SavedStateCreator;

public final class SideSheetSavedState extends SavedState {
    /**
     * CREATOR is the static field Android looks up to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(2);
    public final int state;

    public SideSheetSavedState(Parcel source, ClassLoader classLoader) {
        super(source, classLoader);
        this.state = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeInt(this.state);
    }

    public SideSheetSavedState(AbsSavedState in, SideSheetBehavior<?> behavior) {
        super(in);
        // Captures the behaviour's state at save time, the same state that TaskRunner compares with 2.
        this.state = behavior.getState();
    }
}
