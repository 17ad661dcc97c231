/*
 * A screen that turns a photo into a styled picture with the image API, through a chain of
 * asynchronous calls. onCreate reads the extras, shows the original and uploads it, with the reply
 * going to a mode-0 MultiRoleDelegate. applyEffect sends the processing request, whose reply an Is
 * callback turns into requestResult. CartoonResultCallback receives the task state and the
 * download that showResult starts, and onResultLoaded shows the picture and reveals save. The
 * loading view and dialog stay up along the chain; an error alert ends in onDialogError, which
 * closes the screen.
 */
package com.sellerel.photoeditor.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.delegate.MultiRoleDelegate;
import app.dialog.listeners.DialogManager;
import app.editor.ApplyEffectClickListener;
import app.editor.ApplyEffectDialogListener;
import app.editor.ImageLongClickListener;
import app.net.ImageApiClient;
import app.net.ImageApiService;
import app.ui.tasks.TaskRunner;
import app.ui.touch.TouchListener;

import app.editor.CartoonResultCallback;
import com.google.android.gms.internal.ads.Is;
import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Applies the chosen cartoon style to a photo with the image API: uploads the photo, asks for the
 * style (its filter ids), polls the task and shows the picture it made. A long press on the
 * compare button shows the original; save puts the result in the gallery.
 *
 * Extras: "path" the photo's uri, "from" where it came from ("home", "camera"), "ids" the style's
 * filter ids, "via".
 */
public class ApplyEffectActivity extends BaseActivity {

    /**
     * The default of fromScreen, and the text passed to the back-press dialog listener.
     */
    public final String tag = "ApplyEffectActivity";
    /** The loading dialog of the API calls, under the names the callbacks use. */
    public Dialog loadingDialog;
    /**
     * Set to the same dialog as loadingDialog in onCreate, so dismissing either one closes both.
     */
    public Dialog progressDialog;

    /**
     * Holds the "ids" extra, or an empty list when it is absent; selectedEffect refers to the same
     * list object.
     */
    public ArrayList<String> filterIds;
    /** The style's filter ids sent to the API. */
    public ArrayList<String> selectedEffect;
    public String source = "";
    public String via = "";
    public String fromScreen = tag;
    /** The saved result, "" until saved. */
    public String savedImage = "";

    public Uri originalUri;
    public ImageView previewImage;
    public ImageView targetImage;
    public View compareButton;
    public View placeholderView;
    public View loadingView;
    public View saveButton;
    public String imageUrl;
    public Bitmap resultBitmap;

    public ImageApiService service;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_effect);
        targetImage = findViewById(R.id.iv_effect_result);
        // previewImage and targetImage are the same view.
        previewImage = targetImage;
        compareButton = findViewById(R.id.btn_effect_compare);
        placeholderView = findViewById(R.id.effect_placeholder);
        loadingView = findViewById(R.id.effect_loading);
        saveButton = findViewById(R.id.btn_effect_save);
        findViewById(R.id.btn_effect_back).setOnClickListener(new ApplyEffectClickListener(this, 0));
        saveButton.setOnClickListener(new ApplyEffectClickListener(this, 1));
        // The compare button takes both a long-click listener and a mode-1 touch listener.
        compareButton.setOnLongClickListener(new ImageLongClickListener(this, 0));
        compareButton.setOnTouchListener(new TouchListener(this, 1));

        String path = getIntent().getStringExtra("path");
        // A missing "path" extra leaves originalUri null.
        originalUri = path == null ? null : Uri.parse(path);
        // Missing "from" and "via" extras become "", so these fields are never null.
        source = getIntent().getStringExtra("from") == null ? "" : getIntent().getStringExtra("from");
        via = getIntent().getStringExtra("via") == null ? "" : getIntent().getStringExtra("via");
        ArrayList<String> ids = getIntent().getStringArrayListExtra("ids");
        filterIds = ids == null ? new ArrayList<>() : ids;
        selectedEffect = filterIds;
        // The original is shown at once, before any API reply.
        targetImage.setImageURI(originalUri);

        service = ImageApiClient.getService(this);
        loadingView.setVisibility(View.VISIBLE);
        loadingDialog = DialogManager.getInstance().createDialog(this);
        progressDialog = loadingDialog;
        MultiRoleDelegate uploadCallback = new MultiRoleDelegate(this, 0);
        // Building the multipart part reads the photo and may throw; the error then goes to the
        // same callback's onFailure with a null call, so upload errors have a single path.
        try {
            service.uploadImage(ImageApiClient.imagePart(this, originalUri)).enqueue(uploadCallback);
        } catch (IOException | RuntimeException e) {
            uploadCallback.onFailure(null, e);
        }
    }

    /** Asks the API to apply the filter ids to the uploaded picture at imageUrl. */
    public static void applyEffect(ApplyEffectActivity activity, String imageUrl, ArrayList<String> ids) {
        // The reply goes to a new Is bound to the activity, which calls requestResult on success
        // or shows the error alert.
        activity.service.processImage(imageUrl, ids).enqueue(new Is(activity, 0));
    }

    /** Asks for the state of the cartoon task. */
    public void requestResult(String requestId) {
        // Each call sends one state request, and the mode-0 CartoonResultCallback handles its
        // reply.
        service.getResult(requestId).enqueue(new CartoonResultCallback(this, 0));
    }

    /** The task is done: fetches its picture. */
    public void showResult(String url) {
        // The url is kept before the download starts; the mode-1 callback receives the picture.
        imageUrl = url;
        service.download(url).enqueue(new CartoonResultCallback(this, 1));
    }

    /** Shows the finished picture. */
    public void onResultLoaded(Bitmap bitmap) {
        resultBitmap = bitmap;
        targetImage.setImageBitmap(bitmap);
        placeholderView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);
        // Dismisses only a dialog that is showing; one already closed is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** An alert was closed on the way to the result. */
    public void onDialogDone() {
        // Only hides the loading view; the screen stays open.
        loadingView.setVisibility(View.GONE);
    }

    /** The error alert was closed: back to the styles. */
    public void onDialogError() {
        // Closes this screen and returns to the one that started it.
        finish();
    }

    /** Saves the result to the gallery, then offers editing or viewing it. */
    public void continueAction() {
        loadingView.setVisibility(View.VISIBLE);
        // The save runs in a mode-16 TaskRunner after a one-second delay on this thread's looper,
        // with the loading view shown meanwhile.
        new Handler().postDelayed(new TaskRunner(this, 16), 1000L);
    }

    /** Any other choice of a dialog with this screen's listener only closes the dialog. */
    public static void handleDialogChoice(ApplyEffectActivity activity, String tag, android.app.AlertDialog dialog) {
        // Closes the dialog and does nothing else, whatever the tag.
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // The mode-6 listener is given the screen's tag, then the screen finishes; this replaces
        // the default back handling.
        new ApplyEffectDialogListener(this, 6).onDialogAction(tag);
        finish();
    }
}
