/*
 * Pairs a name with a value so the pair can travel in a Parcel. writeToParcel writes name then
 * value, and the parcel constructor reads them back in that same order.
 */
package com.sellerel.photoeditor.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import creators.LanguageCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Language implements Parcelable {
    public static final LanguageCreator CREATOR = new LanguageCreator(null);
    private String name;
    private String value;

    public Language() {
    }

    /**
     * A public way to reach the private parcel constructor. The marker argument is unused and only
     * makes the signature distinct.
     */
    public Language(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
        this(parcel);
    }

    /**
     * The read order must match writeToParcel. Swapping the two reads would exchange name and
     * value.
     */
    private Language(Parcel parcel) {
        this.name = parcel.readString();
        this.value = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }
}
