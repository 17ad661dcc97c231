// Placeholder: the effects area writes this screen; only the members the built files use so far.
package com.sellerel.photoeditor.activity;

import android.view.View;
import android.widget.ImageView;

import com.sellerel.photoeditor.BaseActivity;

/** Applies a cartoon effect to a photo and shows the result. */
public class ApplyEffectActivity extends BaseActivity {
    public ImageView targetImage;
    public View placeholderView;
    public String imageUrl;
}
