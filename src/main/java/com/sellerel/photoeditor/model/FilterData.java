/*
 * Holds one color filter preset: a text label plus red, green, blue and saturation floats. Gson
 * binds each field to the JSON key of the same name.
 */
package com.sellerel.photoeditor.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;


/**
 * red, green, blue and saturation are stored as given, with no range check. Only text goes through
 * a null check.
 */
@Keep
public final class FilterData {
    @SerializedName("blue")
    private float blue;
    @SerializedName("green")
    private float green;
    @SerializedName("red")
    private float red;
    @SerializedName("saturation")
    private float saturation;
    @SerializedName("text")
    private String text;

    /**
     * Arguments come in red, green, blue order, unlike the field declarations, which start with
     * blue. A null text throws before any field is set.
     */
    public FilterData(String text, float red, float green, float blue, float saturation) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.saturation = saturation;
    }

    public final float getBlue() {
        return this.blue;
    }

    public final float getGreen() {
        return this.green;
    }

    public final float getRed() {
        return this.red;
    }

    public final float getSaturation() {
        return this.saturation;
    }

    public final String getText() {
        return this.text;
    }

    public final void setBlue(float blue) {
        this.blue = blue;
    }

    public final void setGreen(float green) {
        this.green = green;
    }

    public final void setRed(float red) {
        this.red = red;
    }

    public final void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public final void setText(String text) {
        // <set-?> is only the parameter name put into the exception message when text is null.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
