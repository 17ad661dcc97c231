// Stand-in for a shrunk merged Parcelable creator; kind 5 is androidx.customview
// AbsSavedState.CREATOR.
package A;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.SavedState;

/** Kind 5 (the only one used): reads the empty saved state, which must have no parent. */
public final class g_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    /**
     * Stored but never read, so every kind reads as AbsSavedState.CREATOR does.
     */
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY;
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
