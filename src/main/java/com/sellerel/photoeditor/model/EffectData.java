package com.sellerel.photoeditor.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;


/**
 * Code shrinking must not remove or rename this class; name is null-checked on construction
 * and in setName.
 */
@Keep
public final class EffectData {
    @SerializedName("icon")
    private int icon;
    @SerializedName("name")
    private String name;

    public EffectData(String name, int icon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
