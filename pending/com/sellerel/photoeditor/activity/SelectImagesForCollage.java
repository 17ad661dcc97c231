package com.sellerel.photoeditor.activity;

import app.messaging.BitmapCallbackA;

import app.registry.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.C_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sellerel.photoeditor.R;

import result.MediaRequest;
import result.ResultLauncher;

import contract.MediaType;

import app.view.inflate.ActivityRef;

import picker.PickerSettings;

import checks.NullChecks;

/**
 * Starts the media picker as soon as it is created. The inflated layout is only checked for its
 * required views.
 */
public final class SelectImagesForCollage extends ActivityRef {

    public final ResultLauncher photoPickerLauncher;

    public static final int DEFAULT_INDEX = 0;

    public SelectImagesForCollage() {
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered in the constructor and kept in a final field.
        ResultLauncher register = registerForActivityResult(
                new C_2(2),
                new BitmapCallbackA(this, 23));

        this.photoPickerLauncher = register;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_select_images_for_collage, null, false);
        int i = R.id.AddImage_btn;
        // Each required view is only tested for presence. If one is missing, i names it in the
        // exception at the end.
        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.AddImage_btn)) != null) {
            i = R.id.recycler;
            if (((RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler)) != null) {
                i = R.id.rl;
                if (((RelativeLayout) ViewFinder.findChildViewById(view, R.id.rl)) != null) {
                    i = R.id.top_toolbar;
                    if (((RelativeLayout) ViewFinder.findChildViewById(view, R.id.top_toolbar)) != null) {
                        setContentView((RelativeLayout) view);
                        // The media type comes from a static field shared across the app, not from
                        // this activity's intent.
                        MediaType mediaType = PickerSettings.mediaType;

                        NullChecks.checkParameterNotNull("mediaType", mediaType);
                        MediaRequest request = new MediaRequest();
                        request.mediaType = mediaType;
                        // The picker launches on every pass through onCreate. An activity
                        // recreated after a configuration change launches it again.
                        photoPickerLauncher.launch(request);
                        return;

                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
