/*
 * Lets the user pick several images for a collage. The constructor registers a multiple-image
 * picker whose result goes to a BitmapCallbackA built with this activity and the code 23. onCreate
 * inflates the layout, checks that four required views exist, shows it and launches the picker
 * with an image-only request on first creation. If any required view is absent, onCreate throws a
 * NullPointerException naming that view's resource.
 */
package com.sellerel.photoeditor.activity;

import app.messaging.BitmapCallbackA;

import app.registry.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sellerel.photoeditor.R;

import com.sellerel.photoeditor.BaseActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SelectImagesForCollage extends BaseActivity {

    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity reaches the STARTED state; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher photoPickerLauncher;

    public static final int DEFAULT_INDEX = 0;

    public SelectImagesForCollage() {
        this.photoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(),
                new BitmapCallbackA(this, 23));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the inflated root is itself the RelativeLayout passed to
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_select_images_for_collage, null, false);
        int missingId = R.id.AddImage_btn;
        // Each required view is only tested for presence. If one is missing, missingId names it in
        // the exception at the end.
        if (((MaterialButton) ViewFinder.findChildView(view, R.id.AddImage_btn)) != null) {
            missingId = R.id.recycler;
            if (((RecyclerView) ViewFinder.findChildView(view, R.id.recycler)) != null) {
                missingId = R.id.rl;
                if (((RelativeLayout) ViewFinder.findChildView(view, R.id.rl)) != null) {
                    missingId = R.id.top_toolbar;
                    if (((RelativeLayout) ViewFinder.findChildView(view, R.id.top_toolbar)) != null) {
                        setContentView((RelativeLayout) view);
                        // The picker shows images only, whatever this activity's intent says.
                        ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

                        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                        // The picker launches on the first pass through onCreate. An activity
                        // recreated after a configuration change gets the open picker's result.
                        if (savedInstanceState == null) photoPickerLauncher.launch(request);
                        return;

                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId still holds the ID of the view
        // that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
