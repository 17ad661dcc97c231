/*
 * Parcelable base that keeps a parent state, with the shared EMPTY instance standing for "no
 * parent state". Reading from a Parcel turns a missing value into EMPTY, while the Parcelable
 * constructor turns EMPTY back into null.
 */
package app.state2;

import A.g_2;
import W.a_2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    public static final a_2 EMPTY = new a_2();
    public static final Parcelable.Creator<SavedState> CREATOR = new g_2(5);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedState(Parcel parcel, ClassLoader loader) {
        Parcelable parcelable = parcel.readParcelable(loader);
        if (parcelable == null) {
            parcelable = EMPTY;
        }
        this.superState = parcelable;
    }

    /**
     * Null is rejected here; a caller with no parent state passes EMPTY instead.
     */
    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == EMPTY ? null : superState;
    }
}
