/*
 * Turns a picked photo into a background-free result. The photo comes from the gallery or the
 * camera through onActivityResult, which stores its URI string in imagePath. That method then
 * either calls processImage at once or opens a DialogManager dialog with a CallbackRouter.
 * processImage enqueues a Retrofit call whose reply goes to a MultiCallback. saveResult shows a
 * loading view and posts a TaskRunner five seconds later. Fields are public, and several listener
 * and callback objects receive this activity. Some fields are aliases of one view or one dialog.
 */
package com.sellerel.photoeditor.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.config.AppConstants;
import app.dialog.SubscriptionFragment;
import app.dialog.listeners.DialogManager;
import app.editor.CallbackRouter;
import app.editor.ImageLongClickListener;
import app.editor.RemoveBackgroundCallback2;
import app.editor.RemoveBackgroundClickListener;
import app.editor.RemoveBackgroundResultHandler;
import app.imagecapture.MediaHelper;
import app.listeners.ClickCallback;
import app.messaging.FallbackCallback;
import app.messaging.MultiCallback;
import app.net.ImageApiClient;
import app.ui.tasks.TaskRunner;
import app.ui.touch.TouchListener;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import app.ads.RewardedAdManager;
import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Removes the background of a photo with the image API: the user picks a photo (camera or
 * gallery), passes the rewarded gate (or is premium), sees the photo without its background and
 * saves it behind the interstitial gate; the viewer then shows the saved picture.
 */
public class RemoveBackgroundActivity extends BaseActivity implements ClickCallback {
    public static boolean isSaveClicked;
    public static boolean pendingLoadingScreen;

    public final String TAG = "RemoveBackgroundActivity";
    public String savedImagePath = "";
    /** The short "saved" dialog before the viewer opens. */
    public AlertDialog dialog;
    /** The loading dialog of the API call, under the names the callbacks use. */
    public Dialog loadingDialog;
    public Dialog progressDialog;

    /**
     * Holds a URI string, not a file path: a content URI from the gallery or a file: URI from the
     * camera. processImage parses it back with Uri.parse.
     */
    public String imagePath = "";
    public Uri originalUri;
    public Bitmap resultBitmap;
    public ImageView resultImage;
    public ImageView resultView;
    public ImageView previewImage;
    public View emptyView;
    public View resultLayout;
    public View pickLayout;
    public View resultActions;
    public View saveButton;
    public View removeButton;
    public View loadingView;
    public View fadeView;
    public View compareButton;
    public View fragmentContainer;
    public LottieAnimationView resultAnimation;
    public LottieAnimationView progressIndicator;
    /**
     * Holds the most recently enqueued call; each processImage replaces it.
     */
    public Call<ResponseBody> pendingCall;
    /** The interstitial has been shown once; later saves run at once. */
    public boolean alreadyShown;
    public RewardedAdManager adManager;
    /**
     * Set by launchCamera before the capture intent starts, and read in onActivityResult for
     * request 104 to rebuild the photo's URI. If file creation throws, it keeps its earlier value.
     */
    public File cameraPhotoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_background);
        resultImage = findViewById(R.id.iv_bg_result);
        // resultView and previewImage refer to the same ImageView as resultImage, so setting an
        // image through any of the three names changes the one on screen.
        resultView = resultImage;
        previewImage = resultImage;
        emptyView = findViewById(R.id.bg_empty_hint);
        resultLayout = findViewById(R.id.bg_result_layout);
        pickLayout = findViewById(R.id.bg_pick_layout);
        resultActions = findViewById(R.id.bg_result_actions);
        saveButton = findViewById(R.id.btn_bg_save);
        removeButton = findViewById(R.id.btn_bg_remove);
        loadingView = findViewById(R.id.bg_loading);
        fadeView = findViewById(R.id.bg_loading_text);
        compareButton = findViewById(R.id.btn_bg_compare);
        fragmentContainer = findViewById(R.id.bg_frag_container);
        resultAnimation = findViewById(R.id.bg_result_animation);
        progressIndicator = findViewById(R.id.bg_progress);
        adManager = new RewardedAdManager(13);

        // The remove, back and save buttons share one listener class; only the int passed with
        // this activity differs: 0, 1 and 2.
        removeButton.setOnClickListener(new RemoveBackgroundClickListener(this, 0));
        findViewById(R.id.btn_bg_back).setOnClickListener(new RemoveBackgroundClickListener(this, 1));
        saveButton.setOnClickListener(new RemoveBackgroundClickListener(this, 2));
        compareButton.setOnLongClickListener(new ImageLongClickListener(this, 1));
        compareButton.setOnTouchListener(new TouchListener(this, 3));
    }

    /** "camera" takes a photo, "gallery" picks one. */
    public void openImageSource(String source) {
        // Set on every path, even when the camera branch only asks for permission and launches
        // nothing.
        AppConstants.externalActivityLaunched = true;
        if (source.equals("gallery")) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Request code 100 is the one onActivityResult accepts as a gallery pick.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request 101 is answered in onRequestPermissionsResult, which launches the camera
            // only when the permission is granted; a denial ends the flow silently.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
        } else {
            launchCamera();
        }
    }

    private void launchCamera() {
        try {
            cameraPhotoFile = MediaHelper.createImageFile(this);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException. The camera
            // writes the full image into cameraPhotoFile instead of returning it in the result
            // intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraPhotoFile));
            startActivityForResult(intent, 104);
        } catch (IOException | IllegalArgumentException e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // An interrupted request can deliver empty arrays, so the length is checked before
        // results[0] is read.
        if (requestCode == 101 && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves originalUri, imagePath and the shown image as they
        // were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A gallery pick (100) takes the URI from the result intent. A capture (104) rebuilds it
        // from the file, because a capture with EXTRA_OUTPUT need not return a data URI. Any other
        // combination returns without touching state.
        if (requestCode == 100 && data != null && data.getData() != null) {
            originalUri = data.getData();
        } else if (requestCode == 104 && cameraPhotoFile != null) {
            originalUri = Uri.fromFile(cameraPhotoFile);
        } else {
            return;
        }
        imagePath = originalUri.toString();
        resultImage.setImageURI(originalUri);
        // Premium users go straight on; the others choose the rewarded ad or the paywall.
        if (MediaHelper.isPremiumUnlocked(this)) {
            processImage(imagePath);
        } else {
            DialogManager.getInstance().show(this, new CallbackRouter(this, 0));
        }
    }

    /** Shows the rewarded ad of the tool; its reward starts the removal. */
    public void showRewardedAd(String placement) {
        adManager.show(this, placement, new RemoveBackgroundCallback2(this), new FallbackCallback(0));
    }

    /** Opens the paywall. */
    public void openPaywall() {
        SubscriptionFragment fragment = new SubscriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", "bgRemover");
        fragment.setArguments(bundle);
        // replace drops whatever fragment the container already holds. The tag "TrailFrag" is how
        // onFragmentClosed finds this fragment again.
        getSupportFragmentManager().beginTransaction().replace(R.id.bg_frag_container, fragment, "TrailFrag").commit();
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /** Sends the photo at path to the API; the reply comes to MultiCallback. */
    public void processImage(String path) {
        // progressDialog is set to this same object, so callbacks using either name reach one
        // dialog.
        loadingDialog = DialogManager.getInstance().createDialog(this);
        progressDialog = loadingDialog;
        MultiCallback callback = new MultiCallback(this, 0);
        try {
            // Building the service or the image part can throw before anything is sent. Those
            // failures go to the same callback's onFailure with a null call, so it must accept a
            // null call.
            pendingCall = ImageApiClient.getService(this).removeBackground(ImageApiClient.imagePart(this, Uri.parse(path)));
            pendingCall.enqueue(callback);
        } catch (IOException | RuntimeException e) {
            callback.onFailure(null, e);
        }
    }

    /** Saves the result after the loading screen, then opens the viewer. */
    public void saveResult() {
        loadingView.setVisibility(View.VISIBLE);
        removeButton.setVisibility(View.GONE);
        // The fade repeats without end on fadeView; nothing in this class stops it.
        YoYo.with(Techniques.FadeIn).duration(2000L).repeat(YoYo.INFINITE).playOn(fadeView);
        progressIndicator.playAnimation();
        // new Handler() binds to the calling thread's looper, so after 5000 ms the TaskRunner runs
        // on that thread, normally the main one.
        new Handler().postDelayed(new TaskRunner(this, 18), 5000L);
    }

    /** The interstitial has been shown: the save goes on. */
    public void continueAction() {
        // The flag is set before saving so that any later save runs without the interstitial.
        alreadyShown = true;
        saveResult();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the screen only closes through the leave dialog and its
        // RemoveBackgroundResultHandler.
        DialogManager.getInstance().showLeaveDialog(this, new RemoveBackgroundResultHandler(this, 0));
    }

    @Override
    public void onFragmentClick(int position) {
    }

    /** The paywall closed itself. */
    @Override
    public void onFragmentClosed() {
        // Looks up the tag that openPaywall used.
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag("TrailFrag");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        // The container is hidden even when no fragment with that tag was found.
        fragmentContainer.setVisibility(View.GONE);
    }
}
