// Placeholder: the collage area writes this screen; only the members the built files use so far.
package com.sellerel.photoeditor.activity;

import android.graphics.Bitmap;

import com.sellerel.photoeditor.BaseActivity;

import app.databinding.FilterCollageBinding;

/** Colour filters for a finished collage. */
public class FilterCollageActivity extends BaseActivity {
    public static float red = 1f;
    public static float green = 1f;
    public static float blue = 1f;
    public static float saturation = 1f;
    public FilterCollageBinding binding;
    public Bitmap collageBitmap;

    public Bitmap getCollageBitmap() {
        return collageBitmap;
    }

    public Bitmap currentBitmap() {
        return collageBitmap;
    }
}
