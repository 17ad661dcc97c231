package com.sellerel.photoeditor.activity;

import android.widget.ImageView;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.model.EffectData;

import app.databinding.ImageEditBinding;

/**
 * The photo editor screen. Only the members the built files use so far; the image-editor area
 * completes it.
 */
public class ImageEditActivity extends BaseActivity {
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
