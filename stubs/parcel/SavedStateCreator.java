// Stand-in for a shrunk merged Parcelable creator; kind 2 is Material SideSheetBehavior.SavedState's.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.tasks.SideSheetSavedState;

/** Kind 2 (the only one used): reads a side sheet's saved state. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
