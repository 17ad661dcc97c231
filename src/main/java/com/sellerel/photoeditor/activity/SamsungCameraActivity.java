/*
 * Runs a camera screen. onCreate binds the layout's views and installs a process-wide
 * uncaught-exception handler. It then sets up a CameraView for still pictures with pinch-to-zoom,
 * tap-to-focus and a default HDR and contrast look, and gives the buttons, the camera and the
 * horizontal filter carousel listener objects built from this activity plus an integer code. The
 * public methods below change the camera and view visibility, choosing the filter from the public
 * field filterIndex; nothing in this class calls toggleFlash or switchCamera itself. The camera
 * follows the activity lifecycle and is destroyed explicitly in onDestroy, while non-premium users
 * get a rewarded ad preloaded on each resume.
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

import app.editor.SamsungCameraListener;
import app.editor.SamsungCameraClickListener;
import app.editor.EditorItemAdapter;
import app.editor.GestureTouchListener;
import app.editor.CameraPictureCallback;

import app.ui.ViewScrollListener;

import app.decor.SpacingItemDecoration;

import app.imagecapture.MediaHelper;

import app.dialog.SubscriptionFragment;
import handlers.CrashHandler;
import app.dialog.listeners.DialogManager;

import crash.CrashReporter;

import app.listeners.ClickCallback;

import java.util.ArrayList;

/**
 * Both ClickCallback methods are implemented as empty bodies, so callbacks arriving through that
 * interface have no effect here.
 */
public class SamsungCameraActivity extends BaseActivity implements ClickCallback {

    public CameraView cameraView;
    public ImageView backButton, timerButton, flashOnButton, flashOffButton, galleryButton;
    public ImageView shutterButton, effectsButton, filterButton;
    public ImageView closeFilterButton;
    public RecyclerView filterList;
    public RelativeLayout filterPanel, bottomBar, flashLayout;
    public FrameLayout previewContainer;
    public SubscriptionFragment paywall;
    public EditorItemAdapter filterAdapter;
    public LinearLayoutManager layoutManager;
    public LinearSnapHelper snapHelper;
    /**
     * Assigned only in onCreate from MediaHelper. A premium change made while the activity is
     * alive is not seen until it is recreated, unless the field is written directly.
     */
    public boolean premiumUser;

    public RewardedAdManager adController;
    public Bitmap previewBitmap;
    /** Shows the captured picture. */
    public ImageView resultView;
    public Button captureButton;

    /**
     * Defaults to 0, which applyFilter maps to the default contrast look and which showFilterPanel
     * treats as "no filter" when deciding whether to tint the filter button.
     */
    public int filterIndex;
    public boolean gridOff = true;
    public AlertDialog dialog;

    public static final int DEFAULT_VALUE = 0;

    public final String tag = SamsungCameraActivity.class.getSimpleName();
    public String savedImagePath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samsung_camera);

        cameraView = findViewById(R.id.camera);
        backButton = findViewById(R.id.btn_back);
        captureButton = findViewById(R.id.btn_capture);
        effectsButton = findViewById(R.id.sfx_effects);

        filterButton = findViewById(R.id.filter_button);
        shutterButton = findViewById(R.id.shutter_button);

        filterList = findViewById(R.id.filter_list);
        filterPanel = findViewById(R.id.filter_panel);
        closeFilterButton = findViewById(R.id.close_filter);
        timerButton = findViewById(R.id.timer_button);

        flashOnButton = findViewById(R.id.flash_on_button);
        flashOffButton = findViewById(R.id.flash_off_button);

        galleryButton = findViewById(R.id.gallery_button);
        bottomBar = findViewById(R.id.bottom_bar);

        flashLayout = findViewById(R.id.flash_layout);
        previewContainer = findViewById(R.id.preview_container);
        resultView = findViewById(R.id.resultView);

        // The root view and this activity are handed to the crash handler; the handler therefore
        // holds references to this activity for as long as it stays installed.
        RelativeLayout root = findViewById(R.id.main_root_layout);
        CrashReporter crashReporter = CrashReporter.getInstance();
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.activity = this;
        crashHandler.view = root;
        crashHandler.crashReporter = crashReporter;
        // Replaces the default handler for every thread in the process, not just for this screen,
        // and stays in place after this activity is destroyed.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        premiumUser = MediaHelper.getInstance().isPremiumUnlocked(this);
        adController = new RewardedAdManager(13);

        snapHelper = new LinearSnapHelper();
        layoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        );

        ArrayList<Integer> items = MediaHelper.getInstance().getCarouselImages();
        filterAdapter = new EditorItemAdapter(this, items);

        // With a lifecycle owner, CameraView opens and closes the camera on the activity's own
        // resume and pause, so no manual open or close calls appear in onResume.
        cameraView.setLifecycleOwner(this);
        cameraView.setMode(Mode.PICTURE);

        cameraView.setExposureCorrection(2F);
        // The marker draws the focus indicator that the TAP-to-AUTO_FOCUS mapping below triggers.
        cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());

        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);

        // Runs after the gesture mappings and gives the preview the same HDR, white balance and
        // contrast filter that applyFilter(0) restores, so the start state matches filterIndex 0.
        applyDefaultSettings();

        filterList.setAdapter(filterAdapter);
        filterList.setLayoutManager(layoutManager);
        // Index -1 appends the spacing decoration after any decorations already on the list.
        filterList.addItemDecoration(new SpacingItemDecoration(), -1);
        // The snap helper settles the horizontal carousel on one item after a scroll or fling.
        snapHelper.attachToRecyclerView(filterList);

        // The adapter is built before its owner is set, so owner is unset for the few lines
        // between its construction and this assignment.
        filterAdapter.owner = new SamsungCameraListener(this);
        filterList.addOnScrollListener(new ViewScrollListener(this, 3));

        filterButton.setOnClickListener(new SamsungCameraClickListener(this, 1));
        effectsButton.setOnClickListener(new SamsungCameraClickListener(this, 2));

        shutterButton.setOnClickListener(new SamsungCameraClickListener(this, 3));
        cameraView.addCameraListener(new CameraPictureCallback(this, 2));

        filterPanel.setOnClickListener(new SamsungCameraClickListener(this, 4));
        closeFilterButton.setOnClickListener(new SamsungCameraClickListener(this, 5));

        captureButton.setOnClickListener(new SamsungCameraClickListener(this, 6));
        galleryButton.setOnClickListener(new SamsungCameraClickListener(this, 7));

        timerButton.setOnClickListener(new SamsungCameraClickListener(this, 8));
        flashOnButton.setOnClickListener(new SamsungCameraClickListener(this, 9));
        flashOffButton.setOnClickListener(new SamsungCameraClickListener(this, 0));

        // A plain touch listener on the CameraView: if GestureTouchListener returns true from
        // onTouch, the view's own touch handling, including the pinch and tap mappings above, does
        // not receive that event.
        cameraView.setOnTouchListener(new GestureTouchListener(this));

    } /* onCreate*/

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back does not finish the activity by itself;
        // leaving depends on the exit dialog's listener.
        DialogManager.getInstance()
                .showExitDialog(this, new SamsungCameraListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; it releases the camera in addition to the lifecycle
        // owner's own close.
        cameraView.destroy(); // ensure camera resources are released
    }

    /* camera flash  */
    public final void toggleFlash() {
        // Only OFF and TORCH are handled. If the flash is in any other mode, such as ON or AUTO,
        // both branches are skipped and the icons stay as they are. TORCH keeps the light on
        // during preview, not just at capture.
        if (cameraView.getFlash().equals(Flash.OFF)) {
            cameraView.setFlash(Flash.TORCH);
            flashOffButton.setVisibility(View.GONE);
            flashOnButton.setVisibility(View.VISIBLE);
        } else if (cameraView.getFlash().equals(Flash.TORCH)) {
            cameraView.setFlash(Flash.OFF);
            flashOffButton.setVisibility(View.VISIBLE);
            flashOnButton.setVisibility(View.GONE);
        }
    }

    public final void applyDefaultSettings() {
        // Draws hardware overlays onto the preview. HDR and auto white balance then apply to every
        // capture until changed elsewhere.
        cameraView.setDrawHardwareOverlays(true);
        cameraView.setHdr(Hdr.ON);
        cameraView.setWhiteBalance(WhiteBalance.AUTO);

        cameraView.setFilter(Filters.CONTRAST.newInstance());
    }

    /* showing filter apply when the user click the filter operation */
    public final void applyFilter(int index) {

        // Case 0 goes back to the starting look of applyDefaultSettings (CONTRAST); any index
        // outside 0 to 11 leaves the current filter in place. Each call installs a fresh filter
        // instance.
        switch (index) {
            case 0:
                applyDefaultSettings();
                break;
            case 1:
                cameraView.setFilter(Filters.GRAYSCALE.newInstance());
                break;
            case 2:
                cameraView.setFilter(Filters.HUE.newInstance());
                break;

            case 3:
                cameraView.setFilter(Filters.INVERT_COLORS.newInstance());
                break;

            case 4:
                cameraView.setFilter(Filters.LOMOISH.newInstance());
                break;

            case 5:
                cameraView.setFilter(Filters.POSTERIZE.newInstance());
                break;

            case 6:
                cameraView.setFilter(Filters.SATURATION.newInstance());
                break;

            case 7:
                cameraView.setFilter(Filters.SEPIA.newInstance());
                break;

            case 8:
                cameraView.setFilter(Filters.SHARPNESS.newInstance());
                break;

            case 9:
                cameraView.setFilter(Filters.TEMPERATURE.newInstance());
                break;

            case 10:
                cameraView.setFilter(Filters.TINT.newInstance());
                break;

            case 11:
                cameraView.setFilter(Filters.VIGNETTE.newInstance());
                break;
        }
    }

    /* showing filter full layout when the user click the filter */
    public final void showFilterPanel() {
        // The filter for the current filterIndex is applied before the panel appears. For example,
        // filterIndex 7 installs SEPIA and tints the button orange.
        applyFilter(filterIndex);

        // The tint is only ever set here, never cleared. After a move back to index 0 the button
        // stays orange unless other code resets it.
        if (filterIndex > 0) {
            filterButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.orange_picsa)));
        }
        filterList.setVisibility(View.VISIBLE);
        // The collapsed filterPanel is hidden while the list and the close button are shown.
        filterPanel.setVisibility(View.GONE);
        closeFilterButton.setVisibility(View.VISIBLE);
    }

    /* switching front and rear camera from the activity */
    public final void switchCamera() {
        // Facing has only BACK and FRONT, so exactly one branch runs. The flash controls are
        // hidden for the front camera and shown again for the back camera.
        if (cameraView.getFacing().equals(Facing.BACK)) {
            cameraView.setFacing(Facing.FRONT);
            flashLayout.setVisibility(View.GONE);
        } else if (cameraView.getFacing().equals(Facing.FRONT)) {
            cameraView.setFacing(Facing.BACK);
            flashLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so a preload is requested
        // each time the screen returns to the foreground for a non-premium user.
        if (!premiumUser) {
            adController.preload(this);
        }
    }

    @Override
    public final void onFragmentClosed() {}

    @Override
    public final void onFragmentClick(int param) {}
}
