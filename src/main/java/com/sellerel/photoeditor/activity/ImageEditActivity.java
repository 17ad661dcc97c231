package com.sellerel.photoeditor.activity;

import android.content.res.TypedArray;
import android.widget.ImageView;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.model.EffectData;

import app.databinding.ImageEditBinding;

/**
 * The photo editor screen. Only the members the built files use so far; the image-editor area
 * completes it.
 */
public class ImageEditActivity extends BaseActivity {
    /** The colour filter chosen last (scales and saturation). */
    public static float red;
    public static float green;
    public static float blue;
    public static float saturation;
    /** The tool the editor opened with. */
    public static int editMode;
    /** The tool list's titles and icons, and its chosen row. */
    public String[] titleStrings;
    public TypedArray imageResIds;
    public boolean isChangeViewHolderColor;
    public int selectedPosition;
    /** The photo being edited, as a Uri string. */
    public String imagePath;
    public ImageEditBinding binding;
    public EffectData[] basicEffects;
    public EffectData[] vintageEffects;
    public EffectData[] blurEffects;
    public EffectData[] glowEffects;
    public EffectData[] pixelEffects;
    public EffectData[] artEffects;

    /** Applies an effect group to the overlay; written with the rest of the screen. */
    public void applyEffects(ImageView overlay, EffectData[] effects) {
    }
}
