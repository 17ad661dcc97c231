/*
 * Runs a camera screen built on CameraView, with a snapping horizontal filter carousel, flash and
 * facing toggles, rewarded-ad preloading for non-premium users, and a process-wide crash handler.
 * onCreate binds every view, sets up the camera, the carousel and the crash handler, then gives
 * each control a listener object that holds this activity. applyFilter maps an index to a
 * CameraView filter, and showFilterList uses the shared filterIndex field to apply one and reveal
 * the carousel. toggleFlash and toggleFacing each switch between two camera states and show or
 * hide the matching indicator views.
 */
package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.RewardedAdManager;
import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;

import app.listeners.ClickCallback;
import app.decor.SpacingItemDecoration;
import app.dialog.SubscriptionFragment;
import app.editor.CameraClickListener;
import app.editor.CameraPictureCallback;
import app.editor.EditorItemAdapter;
import app.editor.GestureTouchListener;
import app.editor.IphoneCameraListener;
import app.imagecapture.MediaHelper;
import handlers.CrashHandler;
import app.dialog.listeners.DialogManager;
import crash.CrashReporter;
import app.ui.ViewScrollListener;

import java.util.ArrayList;

public class IphoneCameraActivity extends BaseActivity implements ClickCallback {
    public final String TAG = "IphoneCameraActivity";

    /**
     * Serves as the default filter index and as the code for the filter button and the picture
     * callback.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Read by showFilterList and passed to applyFilter, where 0 restores the default look and 1 to
     * 9 pick a filter.
     */
    public int filterIndex;
    public CameraView cameraView;
    public ImageView backButton, effectsButton, facingButton, galleryButton, menuButton,
            flashOnIcon, flashOffIcon, filterButton, showFiltersButton;
    public Button captureButton;
    public RelativeLayout bottomLayout, optionsLayout, facingOverlay;
    public LinearSnapHelper snapHelper;
    public SubscriptionFragment paywall;
    /**
     * Set in onCreate from MediaHelper, and checked in onResume to skip ad preloading for premium
     * users.
     */
    public boolean premiumUser;
    public RewardedAdManager adManager;
    public RecyclerView filterList;
    public LinearLayoutManager filterLayoutManager;
    public EditorItemAdapter filterAdapter;
    public FrameLayout cameraContainer;
    public Bitmap lastBitmap;
    /** Shows the captured picture. */
    public ImageView resultView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iphone_camera_activity);
        cameraView = findViewById(R.id.cameraView);
        menuButton = findViewById(R.id.menuButton);
        captureButton = findViewById(R.id.captureButton);
        effectsButton = findViewById(R.id.effectsButton);
        filterButton = findViewById(R.id.filterButton);
        galleryButton = findViewById(R.id.galleryButton);
        filterList = findViewById(R.id.filterList);
        optionsLayout = findViewById(R.id.optionsLayout);
        showFiltersButton = findViewById(R.id.showFiltersButton);
        facingButton = findViewById(R.id.facingButton);
        flashOnIcon = findViewById(R.id.flashOnIcon);
        flashOffIcon = findViewById(R.id.flashOffIcon);
        backButton = findViewById(R.id.backButton);
        bottomLayout = findViewById(R.id.bottomLayout);
        facingOverlay = findViewById(R.id.facingOverlay);
        cameraContainer = findViewById(R.id.cameraContainer);
        resultView = findViewById(R.id.resultView);
        RelativeLayout rootLayout =
                findViewById(R.id.iphoneLayout);

        premiumUser = MediaHelper.getInstance().isPremiumUnlocked(this);
        adManager = new RewardedAdManager(13);
        // Route uncaught exceptions of the app to the crash handler
        CrashReporter crashReporter = CrashReporter.getInstance();
        // The activity, root view and reporter are all assigned before the handler is installed,
        // so it has them when an exception arrives.
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = this;
        crashHandler.view = rootLayout;
        crashHandler.crashReporter = crashReporter;
        // This replaces the default handler for every thread in the process, not just this screen,
        // and each onCreate installs a fresh handler that holds the new activity instance.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        snapHelper = new LinearSnapHelper();
        filterLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        ArrayList carouselItems = MediaHelper.getInstance().getCarouselImages();
        filterAdapter = new EditorItemAdapter(this,
                carouselItems);
        // Ties camera open and close to this activity's lifecycle, so the preview starts and stops
        // with the screen.
        cameraView.setLifecycleOwner(this);
        cameraView.setMode(Mode.PICTURE);
        cameraView.setExposureCorrection(2f);
        cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());
        // Pinch zooms and tap focuses, and the tap focus point is drawn by the
        // DefaultAutoFocusMarker set just above.
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // Runs after the base settings above and applies HDR, auto white balance and the CONTRAST
        // filter as the starting look.
        configureCamera();
        filterList.setAdapter(filterAdapter);
        filterList.setLayoutManager(filterLayoutManager);
        // Index -1 appends the spacing decoration after any decorations already on the list.
        filterList.addItemDecoration(new SpacingItemDecoration(),
                -1);
        // After a fling, the snap helper settles the carousel so one item lines up at the centre.
        snapHelper.attachToRecyclerView(filterList);
        filterAdapter.owner = new IphoneCameraListener(this);
        filterList.addOnScrollListener(new ViewScrollListener(this, 1));
        // Each control gets its own code from 0 to 9, so no two controls share one.
        filterButton.setOnClickListener(new CameraClickListener(this, ZERO_INDEX));
        effectsButton.setOnClickListener(new CameraClickListener(this, 1));
        galleryButton.setOnClickListener(new CameraClickListener(this, 2));
        cameraView.addCameraListener(new CameraPictureCallback(this, ZERO_INDEX));
        optionsLayout.setOnClickListener(new CameraClickListener(this, 3));
        showFiltersButton.setOnClickListener(new CameraClickListener(this, 4));
        captureButton.setOnClickListener(new CameraClickListener(this, 5));
        backButton.setOnClickListener(new CameraClickListener(this, 6));
        facingButton.setOnClickListener(new CameraClickListener(this, 7));
        flashOnIcon.setOnClickListener(new CameraClickListener(this, 8));
        flashOffIcon.setOnClickListener(new CameraClickListener(this, 9));
        cameraView.setOnTouchListener(new GestureTouchListener(this));
    }

    /**
     * Indexes 1 to 9 change the filter and 0 goes back to the default look of configureCamera.
     * Any other value keeps the current filter.
     */
    public final void applyFilter(int index) {
        // Index 0 calls configureCamera, so it also resets HDR and white balance; index 4 sets the
        // same CONTRAST filter but touches nothing else, and an index such as 10 or -1 leaves the
        // camera unchanged.
        if (index == 0) {
            configureCamera();
        } else if (index == 1) {
            cameraView.setFilter(Filters.BRIGHTNESS.newInstance());
        } else if (index == 2) {
            cameraView.setFilter(Filters.BLACK_AND_WHITE.newInstance());
        } else if (index == 3) {
            cameraView.setFilter(Filters.TINT.newInstance());
        } else if (index == 4) {
            cameraView.setFilter(Filters.CONTRAST.newInstance());
        } else if (index == 5) {
            cameraView.setFilter(Filters.CROSS_PROCESS.newInstance());
        } else if (index == 6) {
            cameraView.setFilter(Filters.DOCUMENTARY.newInstance());
        } else if (index == 7) {
            cameraView.setFilter(Filters.DUOTONE.newInstance());
        } else if (index == 8) {
            cameraView.setFilter(Filters.FILL_LIGHT.newInstance());
        } else if (index == 9) {
            cameraView.setFilter(Filters.GAMMA.newInstance());
        }
    }

    public final void configureCamera() {
        cameraView.setDrawHardwareOverlays(true);
        cameraView.setHdr(Hdr.ON);
        cameraView.setWhiteBalance(WhiteBalance.AUTO);
        // This default filter is the same one that applyFilter picks for index 4.
        cameraView.setFilter(Filters.CONTRAST.newInstance());
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so Back opens the exit dialog instead of closing
        // the activity.
        DialogManager.getInstance().showExitDialog(this, new IphoneCameraListener(this));
    }

    @Override
    public final void onFragmentClick(int position) {

    }

    @Override
    public final void onFragmentClosed() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the camera after the base class has finished its own teardown.
        cameraView.destroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!premiumUser) {
            // Preloads a rewarded ad each time the screen resumes, so one can be ready for a
            // non-premium user.
            adManager.preload(this);
        }
    }

    public String savedImagePath = "";
    public boolean gridOff = true;

    public final void showFilterList() {
        // Applies the chosen filter before the carousel becomes visible.
        applyFilter(filterIndex);
        // A teal tint marks a filter other than the default, and at index 0 the button's tint is
        // left as it is.
        if (filterIndex > ZERO_INDEX) {
            filterButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.teal_200)));
        }
        // The carousel takes the place of the options row while the show-filters button stays
        // visible.
        filterList.setVisibility(View.VISIBLE);
        optionsLayout.setVisibility(View.GONE);
        showFiltersButton.setVisibility(View.VISIBLE);
    }

    public final void toggleFlash() {
        // Only OFF and TORCH are toggled, so a flash mode such as AUTO or ON matches neither
        // branch and nothing changes.
        if (cameraView.getFlash().equals(Flash.OFF)) {
            cameraView.setFlash(Flash.TORCH);
            flashOffIcon.setVisibility(View.GONE);
            // The two icons are opposites: the on icon shows while the torch is lit, and the off
            // icon shows otherwise.
            flashOnIcon.setVisibility(View.VISIBLE);
        } else if (cameraView.getFlash().equals(Flash.TORCH)) {
            cameraView.setFlash(Flash.OFF);
            flashOffIcon.setVisibility(View.VISIBLE);
            flashOnIcon.setVisibility(View.GONE);
        }
    }

    public final void toggleFacing() {
        // Switches between BACK and FRONT only; for the front camera the facing overlay is hidden,
        // and it is shown again when going back to the rear camera.
        if (cameraView.getFacing().equals(Facing.BACK)) {
            cameraView.setFacing(Facing.FRONT);
            facingOverlay.setVisibility(View.GONE);
        } else if (cameraView.getFacing().equals(Facing.FRONT)) {
            cameraView.setFacing(Facing.BACK);
            facingOverlay.setVisibility(View.VISIBLE);
        }
    }
    public AlertDialog dialog;
}
