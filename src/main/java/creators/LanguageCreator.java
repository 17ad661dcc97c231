/*
 * Rebuilds a Language by handing the parcel to Language's parcel constructor. newArray only
 * allocates an array of nulls, as Parcelable.Creator requires. The marker argument is ignored.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellerel.photoeditor.model.Language;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Language's CREATOR (its Kotlin companion): rebuilds a Language from a parcel. */
public final class LanguageCreator implements Parcelable.Creator<Language> {
    public LanguageCreator(DefaultConstructorMarker marker) {
    }

    @Override
    public Language createFromParcel(Parcel parcel) {
        return new Language(parcel, null);
    }

    @Override
    public Language[] newArray(int size) {
        return new Language[size];
    }
}
