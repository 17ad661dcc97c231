/*
 * Builds a filtered camera screen on CameraView. onCreate binds the views and installs a crash
 * handler, then sets up picture mode, gestures and the default look. It fills a horizontal
 * snapping carousel from MediaHelper's images and gives each control its own
 * CameraControlClickListener, built from this activity and a code from 0 to 9. The public methods
 * change the camera and the icons: toggleFlash, toggleFacing, showFilters and applyFilter. They
 * share selectedFilter and two reusable filter objects. Rewarded ads are preloaded on each resume
 * for non-premium users, and back press opens an exit dialog instead of closing.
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

import app.listeners.ClickCallback;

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
import com.otaliastudios.cameraview.filter.MultiFilter;
import com.otaliastudios.cameraview.filters.HueFilter;
import com.otaliastudios.cameraview.filters.TintFilter;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;

import crash.CrashReporter;

import app.decor.SpacingItemDecoration;

import app.dialog.SubscriptionFragment;

import app.editor.CameraControlClickListener;
import app.editor.CameraDialogListener;
import app.editor.CameraPictureCallback;
import app.editor.EditorItemAdapter;
import app.editor.GestureTouchListener;

import app.imagecapture.MediaHelper;

import java.util.ArrayList;

import app.ui.ViewScrollListener;

import handlers.CrashHandler;
import app.dialog.listeners.DialogManager;

public class SonyCameraActivity extends BaseActivity implements ClickCallback {

    /**
     * applyFilter treats index 0 as the default look set by configureCamera, with no filter and
     * fluorescent white balance.
     */
    public static final int DEFAULT_FILTER_INDEX = 0;

    public final String TAG = SonyCameraActivity.class.getSimpleName();
    public CameraView cameraView;
    public Button captureButton;
    public ImageView backImage;
    public ImageView modeImage;
    public ImageView tintImage;
    public ImageView filterImage;
    public RecyclerView filterList;
    public RelativeLayout filterPanel;
    public ImageView galleryImage;

    public ImageView facingImage;
    public ImageView flashOnImage;
    public ImageView flashOffImage;
    public ImageView timerImage;
    public RelativeLayout overlayLayout;
    public RelativeLayout frontOverlay;
    public Bitmap lastBitmap;
    /** Shows the captured picture. */
    public ImageView resultView;

    /**
     * Starts at 0, the default look. showFilters passes it to applyFilter, and any value above 0
     * also tints the tint control.
     */
    public int selectedFilter;
    public EditorItemAdapter filterAdapter;
    public LinearLayoutManager layoutManager;
    public LinearSnapHelper snapHelper;
    public String savedImagePath = "";
    public AlertDialog loadingDialog;
    /**
     * A single HueFilter and a single TintFilter are reused across indices 6–9. setHue and setTint
     * change the shared object, so the most recent selection's parameters are the ones in effect.
     */
    public HueFilter hueFilter;
    public TintFilter tintFilter;

    public RewardedAdManager adLoader;
    public boolean gridOff = true;
    public SubscriptionFragment paywall;
    public FrameLayout adContainer;
    /**
     * Read once in onCreate. Every later onResume uses this value, so an unlock during the session
     * has no effect until the activity is created again.
     */
    public boolean premiumUser;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sony_camera);

        cameraView = findViewById(R.id.cam_view);

        backImage = findViewById(R.id.backImage);
        captureButton = findViewById(R.id.captureButton);
        modeImage = findViewById(R.id.camera_modes);
        tintImage = findViewById(R.id.tintImage);
        filterImage = findViewById(R.id.filterImage);
        filterList = findViewById(R.id.filterList);
        filterPanel = findViewById(R.id.filter_panel);
        galleryImage = findViewById(R.id.galletyImage);

        facingImage = findViewById(R.id.facingImage);
        flashOnImage = findViewById(R.id.flashOnImage);
        flashOffImage = findViewById(R.id.flashOffImage);
        timerImage = findViewById(R.id.timerImage);
        overlayLayout = findViewById(R.id.overlayLayout);
        frontOverlay = findViewById(R.id.picture_frame);
        adContainer = findViewById(R.id.ad_container);
        resultView = findViewById(R.id.resultView);

        // Install an uncaught exception handler bound to this screen
        RelativeLayout rootLayout = findViewById(R.id.root_layout);
        CrashReporter crashReporter = CrashReporter.getInstance();
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = this;
        crashHandler.view = rootLayout;
        crashHandler.crashReporter = crashReporter;
        // This replaces the default handler for the whole process, not just this screen. The
        // installed handler keeps references to this activity, its root layout and the reporter
        // singleton.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        premiumUser = MediaHelper.getInstance().isPremiumUnlocked(SonyCameraActivity.this);

        adLoader = new RewardedAdManager(13);
        snapHelper = new LinearSnapHelper();
        hueFilter = new HueFilter();
        tintFilter = new TintFilter();
        // Horizontal and not reversed, so carousel position 0 is at the left.
        layoutManager = new LinearLayoutManager(SonyCameraActivity.this, LinearLayoutManager.HORIZONTAL, false);

        ArrayList<Bitmap> filtersList = MediaHelper.getInstance().getCarouselImages();

        filterAdapter = new EditorItemAdapter(SonyCameraActivity.this, filtersList);

        // Normal initialization
        cameraView.setLifecycleOwner(this);
        cameraView.setMode(Mode.PICTURE);

        cameraView.setExposureCorrection(2F);

        cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());

        // Pinch zooms and tap runs autofocus. The tap marker is drawn by the
        // DefaultAutoFocusMarker set just above.
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);

        cameraView.setExposureCorrection(2f);

        // Applies the same state as applyFilter(0), so the first preview matches the default
        // carousel entry.
        configureCamera();

        filterList.setAdapter(filterAdapter);
        filterList.setLayoutManager(layoutManager);

        // A negative index appends the decoration after any already attached.
        filterList.addItemDecoration(new SpacingItemDecoration(), -1);
        // After a scroll or fling, the carousel settles with the nearest item centred.
        snapHelper.attachToRecyclerView(filterList);

        filterAdapter.owner = new CameraDialogListener(SonyCameraActivity.this);

        filterList.addOnScrollListener(new ViewScrollListener(SonyCameraActivity.this, 4));

        // Controls
        tintImage.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 1));
        modeImage.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 2));
        filterImage.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 3));
        // The picture callback also gets code 3; it is a separate listener from the click listener
        // on filterImage, which also uses 3.
        cameraView.addCameraListener(new CameraPictureCallback(SonyCameraActivity.this, 3));

        filterPanel.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 4));
        galleryImage.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 5));
        captureButton.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 6));
        timerImage.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 7));
        facingImage.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 8));
        flashOnImage.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 9));
        flashOffImage.setOnClickListener(new CameraControlClickListener(SonyCameraActivity.this, 0));

        // Raw touches on the preview go to this listener as well as to the pinch and tap mappings
        // above.
        cameraView.setOnTouchListener(new GestureTouchListener(SonyCameraActivity.this));
    }

    /**
     * Switches only between OFF and TORCH, and the two icons show the current state. With any
     * other flash mode set on cameraView, neither branch runs and nothing changes. Because TORCH
     * keeps the light on continuously, the preview is lit before capture.
     */
    public final void toggleFlash() {
        if (cameraView.getFlash().equals(Flash.OFF)) {
            cameraView.setFlash(Flash.TORCH);
            flashOffImage.setVisibility(View.GONE);
            flashOnImage.setVisibility(View.VISIBLE);
        } else {
            if (cameraView.getFlash().equals(Flash.TORCH)) {
                cameraView.setFlash(Flash.OFF);
                flashOffImage.setVisibility(View.VISIBLE);
                flashOnImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onCreate and from applyFilter(0), so picking index 0 also restores HDR and
     * fluorescent white balance, not just the filter.
     */
    public final void configureCamera() {
        cameraView.setDrawHardwareOverlays(true);
        cameraView.setHdr(Hdr.ON);
        cameraView.setWhiteBalance(WhiteBalance.FLUORESCENT);
        // The default look has no filter, so going back to it clears the chosen one.
        cameraView.setFilter(Filters.NONE.newInstance());
    }

    /**
     * Index 0 goes back to the default look of configureCamera. Any value outside 0–9 changes
     * nothing, so the previous filter and white balance stay. Only index 1 switches white balance
     * to DAYLIGHT; 2–9 reset it to AUTO.
     */
    public final void applyFilter(int selectedFilter) {
        if (selectedFilter == 0) {
            configureCamera();
        } else if (selectedFilter == 1) {
            cameraView.setWhiteBalance(WhiteBalance.DAYLIGHT);
            cameraView.setFilter(Filters.CROSS_PROCESS.newInstance());
        } else if (selectedFilter == 2) {
            cameraView.setWhiteBalance(WhiteBalance.AUTO);
            cameraView.setFilter(Filters.BRIGHTNESS.newInstance());
        } else if (selectedFilter == 3) {
            cameraView.setWhiteBalance(WhiteBalance.AUTO);
            cameraView.setFilter(Filters.GRAYSCALE.newInstance());
        } else if (selectedFilter == 4) {
            cameraView.setWhiteBalance(WhiteBalance.AUTO);
            cameraView.setFilter(Filters.TEMPERATURE.newInstance());
        } else if (selectedFilter == 5) {
            cameraView.setWhiteBalance(WhiteBalance.AUTO);
            cameraView.setFilter(Filters.GAMMA.newInstance());
        } else if (selectedFilter == 6) {
            cameraView.setWhiteBalance(WhiteBalance.AUTO);
            // The colour is read from resources on each selection. Index 8 later retints the same
            // object red, so index 6 sets purple again every time it is chosen.
            tintFilter.setTint(getColor(R.color.colorPurple));
            cameraView.setFilter(tintFilter);
        } else if (selectedFilter == 7) {
            cameraView.setWhiteBalance(WhiteBalance.AUTO);
            hueFilter.setHue(400);
            cameraView.setFilter(hueFilter);
        } else if (selectedFilter == 8) {
            cameraView.setWhiteBalance(WhiteBalance.AUTO);
            tintFilter.setTint(getColor(R.color.colorRed));
            // Wraps a fresh AUTO_FIX filter with the shared tintFilter, which is set to red first.
            cameraView.setFilter(new MultiFilter(Filters.AUTO_FIX.newInstance(), tintFilter));
        } else if (selectedFilter == 9) {
            cameraView.setWhiteBalance(WhiteBalance.AUTO);
            hueFilter.setHue(150);
            // Pairs a fresh SEPIA filter with the shared hueFilter after setting its hue. That
            // overwrites the hue index 7 would use until 7 is chosen again.
            cameraView.setFilter(new MultiFilter(Filters.SEPIA.newInstance(), hueFilter));
        }
    }

    /**
     * Reapplies the current selection, then swaps the filter panel for the carousel and shows the
     * gallery button. With selectedFilter at 0, the tint icon keeps whatever tint it already has.
     */
    public final void showFilters() {

        applyFilter(selectedFilter);

        if (selectedFilter > 0) {
            tintImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.accentDark)));
        }

        filterList.setVisibility(View.VISIBLE);
        filterPanel.setVisibility(View.GONE);
        galleryImage.setVisibility(View.VISIBLE);
    }

    /**
     * Only BACK and FRONT are handled. frontOverlay is shown with the back camera and hidden with
     * the front one.
     */
    public final void toggleFacing() {

        if (cameraView.getFacing().equals(Facing.BACK)) {
            cameraView.setFacing(Facing.FRONT);
            frontOverlay.setVisibility(View.GONE);
        } else {
            if (cameraView.getFacing().equals(Facing.FRONT)) {
                cameraView.setFacing(Facing.BACK);
                frontOverlay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back never closes the screen directly; leaving goes through the
        // exit dialog and its CameraDialogListener.
        DialogManager.getInstance().showExitDialog(SonyCameraActivity.this, new CameraDialogListener(SonyCameraActivity.this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the camera after the activity's own teardown has run.
        cameraView.destroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if(!premiumUser) {
            // Runs on every resume, not just the first, for users who were not premium at
            // creation.
            adLoader.preload(this);
        }
    }

    /**
     * Required by ClickCallback; this screen does nothing on a fragment click.
     */
    @Override
    public final void onFragmentClick(int position) {
    }

    /**
     * Required by ClickCallback; closing the fragment triggers nothing here.
     */
    @Override
    public final void onFragmentClosed() {
    }
}
