/*
 * Shows the collage that CollageActivity left in a static field, lets the user pick a colour
 * filter from a horizontal strip or go back to the original, and saves whatever picture the view
 * holds. onCreate builds the filter list by pairing each name in the string array with a row of
 * red, green, blue and saturation values. It hands that list to FilterAdapter2 and gives the same
 * adapter to the original tile through a Ref holder. save runs from the save button and hands off
 * to DeferredProvider once the picture is written.
 */
package com.sellerel.photoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterCollageBinding;
import app.editor.ActionClickListener;
import app.editor.FilterAdapter2;
import app.imagecapture.MediaHelper;
import app.state.DeferredProvider;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.model.FilterData;

import java.io.File;

import kotlin.jvm.internal.Ref;

/**
 * The collage's filter screen: the collage rendered by CollageActivity, a strip of colour filters
 * over it and "original"; save writes the picture shown to the gallery and asks what next.
 */
public class FilterCollageActivity extends BaseActivity {
    /** The collage to filter; CollageActivity sets it before starting this screen. */
    public static Bitmap collageBitmap;
    /** The colour filter chosen last: channel scales and saturation. */
    public static float red = 1f;
    public static float green = 1f;
    public static float blue = 1f;
    public static float saturation = 1f;

    public FilterCollageBinding binding;
    public FilterAdapter2 filterAdapter;
    /** The saved picture, once saved. */
    public Uri resultUri;
    /** The name the image viewer is told it was opened from. */
    public String fromScreen = "FilterCollageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FilterCollageBinding(getLayoutInflater().inflate(R.layout.activity_filter_collage, null, false));
        setContentView(binding.root);
        // Starts on the unfiltered collage; a null collageBitmap leaves the view empty.
        binding.imgCollage.setImageBitmap(getCollageBitmap());

        String[] names = getResources().getStringArray(R.array.collage_filter_names);
        // Each row is red, green, blue and saturation, and row i belongs to names[i], so the two
        // must keep the same order. Row 0 changes nothing; {1.2, 1, 0.8, 1} raises red by a fifth
        // and lowers blue by a fifth; a saturation of 0 gives grey.
        float[][] values = {
                {1f, 1f, 1f, 1f}, {1f, 1f, 1f, 0f}, {1.2f, 1f, 0.8f, 1f}, {0.8f, 1f, 1.2f, 1f},
                {1f, 1f, 1f, 1.8f}, {1f, 1f, 1f, 0.4f}, {1.25f, 0.9f, 1f, 1f}, {0.9f, 1.2f, 0.9f, 1f}};
        FilterData[] filters = new FilterData[names.length];
        for (int i = 0; i < names.length; i++) {
            filters[i] = new FilterData(names[i], values[i][0], values[i][1], values[i][2], values[i][3]);
        }
        filterAdapter = new FilterAdapter2(this, filters);
        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.filterRecycler.setAdapter(filterAdapter);
        // The original tile's listener reaches the adapter through a Ref holder in mode 0.
        Ref.ObjectRef adapterRef = new Ref.ObjectRef();
        adapterRef.element = filterAdapter;
        binding.originalItem.setOnClickListener(new ActionClickListener(this, 0, adapterRef));
        binding.backButton.setOnClickListener(v -> finish());
        binding.saveButton.setOnClickListener(v -> save());
    }

    /** The collage as CollageActivity rendered it, without a filter. */
    public Bitmap getCollageBitmap() {
        return collageBitmap;
    }

    /** The same collage, under the name the filter rows read it by. */
    public Bitmap currentBitmap() {
        return collageBitmap;
    }

    /** Saves the picture shown to the gallery, then shows the after-save dialog. */
    public void save() {
        Drawable shown = binding.imgCollage.getDrawable();
        // The view's bitmap is the filtered picture once a filter has been drawn; a drawable that
        // is not a BitmapDrawable falls back to the unfiltered collage.
        Bitmap bitmap = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : getCollageBitmap();
        String saved = MediaHelper.saveBitmapToGallery(this, bitmap);
        // An empty result means nothing was written, so no URI is kept and the after-save dialog
        // does not open.
        if (saved.isEmpty()) {
            return;
        }
        // The helper may return a content URI or a plain file path, and each becomes a Uri its own
        // way: a path is wrapped as a file URI.
        resultUri = saved.startsWith("content:") ? Uri.parse(saved) : Uri.fromFile(new File(saved));
        new DeferredProvider(this, 3).invoke();
    }
}
