/*
 * Runs a camera screen whose live preview can be restyled from a filter carousel, and saves the
 * picture held in capturedBitmap. onCreate binds the views, sets the CameraView to picture mode
 * with pinch zoom, tap focus and the default look, and wires numbered CameraClickListener2
 * instances and other helper callbacks back to this activity. Carousel choices reach applyFilter,
 * and showFilterPanel reapplies selectedFilter while swapping the carousel in for the panel. The
 * gallery save happens only in u; a non-empty path opens a loading dialog and, a second later, a
 * ShowImageLauncher. Back presses go through an exit dialog whose choice reaches exitToHome.
 */
package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.android.gms.internal.ads.x_2;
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

import crash.CrashReporter;

import app.decor.SpacingItemDecoration;

import app.editor.CameraCallbacks;
import app.editor.CameraClickListener2;
import app.editor.CameraPictureCallback;
import app.editor.EditorItemAdapter;
import app.editor.GestureTouchListener;
import app.editor.ShowImageLauncher;

import handlers.CrashHandler;
import app.dialog.listeners.DialogManager;

import app.imagecapture.MediaHelper;

import app.dialog.SubscriptionFragment;

import app.ui.ViewScrollListener;

import java.util.ArrayList;

/**
 * Camera screen with live preview filters. The captured picture is saved to the gallery only when
 * u (the reward) runs.
 */
public class NikonCameraActivity extends BaseActivity implements ClickCallback, d2.l_2 {
    public final String TAG = "NikonCameraActivity";
    /**
     * Base for applyFilter's item numbers; item 0 means the default look.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Read once in onCreate and never refreshed, so onResume keeps using the value from creation.
     */
    public boolean isPremium;


    // Ad
    public RewardedAdManager adManager;
    public FrameLayout adContainer;
    /** The paywall, opened in content_container from the save dialog. */
    public SubscriptionFragment paywall;

    public CameraView cameraView;
    /**
     * The bitmap u passes to saveBitmapToGallery, so it must be set before u runs.
     */
    public Bitmap capturedBitmap;
    /** Shows the captured picture. */
    public ImageView resultView;
    public RecyclerView filterList;
    public RelativeLayout filterPanel;
    public RelativeLayout bottomPanel;
    /**
     * toggleCameraFacing hides this when switching to the front camera and shows it again when
     * switching back.
     */
    public RelativeLayout frontCameraControls;
    public ImageView backButton;
    public ImageView homeButton;
    public ImageView filterButton;
    public ImageView effectsButton;
    public ImageView settingsButton;
    public ImageView backToCameraButton;
    public ImageView closeButton;
    /**
     * toggleFlash shows this icon for TORCH and flashOffIcon for OFF, hiding the other one.
     */
    public ImageView flashOnIcon;
    public ImageView flashOffIcon;
    public Button saveButton;
    /**
     * Attached to filterList so a scroll settles on a single carousel item.
     */
    public LinearSnapHelper snapHelper;
    public LinearLayoutManager layoutManager;
    public EditorItemAdapter filterAdapter;
    /**
     * Set by u after a successful save and shown during the one-second wait before
     * ShowImageLauncher runs.
     */
    public AlertDialog loadingDialog;

    /**
     * Stays empty until a save succeeds. u treats null or empty as a failed save.
     */
    public String savedImagePath = "";
    public boolean gridOff = true;
    /**
     * Starts at 0, the default look; showFilterPanel hands it to applyFilter and tints
     * filterButton when it is above 0.
     */
    public int selectedFilter ;

    /**
     * Called from onCreate and by applyFilter(0). Item 0 and item 5 both end on sepia, but only
     * item 0 also resets HDR, white balance and overlays.
     */
    public final void applyDefaultSettings() {
        cameraView.setDrawHardwareOverlays(true);
        cameraView.setHdr(Hdr.ON);
        cameraView.setWhiteBalance(WhiteBalance.CLOUDY);
        cameraView.setFilter(Filters.SEPIA.newInstance());
    }

    /**
     * Switches only between OFF and TORCH. Any other flash mode, such as AUTO, matches neither
     * branch, so the flash and both icons stay unchanged.
     */
    public final void toggleFlash() {
        if (cameraView.getFlash().equals(Flash.OFF)) {
            cameraView.setFlash(Flash.TORCH);
            flashOffIcon.setVisibility(View.GONE);
            flashOnIcon.setVisibility(View.VISIBLE);
        } else if (cameraView.getFlash().equals(Flash.TORCH)) {
            cameraView.setFlash(Flash.OFF);
            flashOffIcon.setVisibility(View.VISIBLE);
            flashOnIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Facings other than BACK and FRONT match neither branch and are left as they are.
     */
    public final void toggleCameraFacing() {
        if (cameraView.getFacing().equals(Facing.BACK)) {
            cameraView.setFacing(Facing.FRONT);
            frontCameraControls.setVisibility(View.GONE);
        } else if (cameraView.getFacing().equals(Facing.FRONT)) {
            cameraView.setFacing(Facing.BACK);
            frontCameraControls.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Valid items are 1 to 11; 0 goes back to the default look of applyDefaultSettings.
     * Negatives and larger values keep whichever filter is already set. Each match builds a new
     * filter instance.
     */
    public final void applyFilter(int item) {
        if (item == INITIAL_STATE) {
            applyDefaultSettings();
        } else if (item == INITIAL_STATE+1) {
            cameraView.setFilter(Filters.BLACK_AND_WHITE.newInstance());
        } else if (item == INITIAL_STATE+2) {
            cameraView.setFilter(Filters.LOMOISH.newInstance());
        } else if (item == INITIAL_STATE+3) {
            cameraView.setFilter(Filters.DOCUMENTARY.newInstance());
        } else if (item == INITIAL_STATE+4) {
            cameraView.setFilter(Filters.CROSS_PROCESS.newInstance());
        } else if (item == INITIAL_STATE+5) {
            cameraView.setFilter(Filters.SEPIA.newInstance());
        } else if (item == INITIAL_STATE+6) {
            // Items 6 and 7 build the same filters as items 4 and 1, so those carousel positions
            // give the same preview.
            cameraView.setFilter(Filters.CROSS_PROCESS.newInstance());
        } else if (item == INITIAL_STATE+7) {
            cameraView.setFilter(Filters.BLACK_AND_WHITE.newInstance());
        } else if(item == INITIAL_STATE+8) {
            cameraView.setFilter(Filters.TINT.newInstance());
        } else if(item == INITIAL_STATE+9) {
            cameraView.setFilter(Filters.GAMMA.newInstance());
        } else if(item == INITIAL_STATE+10) {
            cameraView.setFilter(Filters.HUE.newInstance());
        } else if(item == INITIAL_STATE+11) {
            cameraView.setFilter(Filters.TEMPERATURE.newInstance());
        }
    }



    /**
     * For example, selectedFilter 3 sets the documentary filter and tints filterButton. At 0 it
     * reapplies the default look and leaves the button tint as it was.
     */
    public final void showFilterPanel() {
        applyFilter(selectedFilter);
        if (selectedFilter > 0) {
            filterButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.selected_filter)));
        }

        filterList.setVisibility(View.VISIBLE);
        filterPanel.setVisibility(View.GONE);
        backToCameraButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.activity_nikon_camera);

        cameraView = findViewById(R.id.cameraView);
        backButton = findViewById(R.id.back_button);
        saveButton = findViewById(R.id.save_btn);
        settingsButton = findViewById(R.id.settings_button);
        filterButton = findViewById(R.id.filter_button);
        homeButton = findViewById(R.id.home_button);
        filterList = findViewById(R.id.filterList);
        filterPanel = findViewById(R.id.filter_panel);
        backToCameraButton = findViewById(R.id.back_to_camera_button);
        effectsButton = findViewById(R.id.effects_button);
        flashOnIcon = findViewById(R.id.on);
        flashOffIcon = findViewById(R.id.off);
        closeButton = findViewById(R.id.close_button);
        bottomPanel = findViewById(R.id.bottom_panel);
        frontCameraControls = findViewById(R.id.front_camera_controls);
        resultView = findViewById(R.id.resultView);

        adContainer = findViewById(R.id.imageContainer);

        RelativeLayout layout = findViewById(R.id.footer_banner_ad);
        isPremium = MediaHelper.getInstance().isPremiumUnlocked(this);

       // Ad
        adManager = new RewardedAdManager(13);
        snapHelper = new LinearSnapHelper();

        // Horizontal and not reversed, so carousel index 0 is at the left.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        ArrayList<String> carouselImages = MediaHelper.getInstance().getCarouselImages();
        filterAdapter = new EditorItemAdapter(this, carouselImages);

        // Lets CameraView open and close the camera following this activity's lifecycle.
        cameraView.setLifecycleOwner(this);
        // Report crashes from this screen
        CrashReporter crashReporter = CrashReporter.getInstance();
        CrashHandler uncaughtExceptionHandler = new CrashHandler();
        uncaughtExceptionHandler.activity = this;
        uncaughtExceptionHandler.view = layout;
        uncaughtExceptionHandler.crashReporter = crashReporter;
        // Replaces the handler for every thread in the process, not just this screen, so the last
        // activity to set it wins.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        cameraView.setMode(Mode.PICTURE);
        // Brightens the preview by two exposure steps.
        cameraView.setExposureCorrection(2f);
        cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // Runs after the mode is set so the first preview already shows the sepia default look.
        applyDefaultSettings();
        filterList.setAdapter(filterAdapter);
        filterList.setLayoutManager(layoutManager);
        // An index of -1 appends the decoration after any existing ones.
        filterList.addItemDecoration(new SpacingItemDecoration(), -1);
        snapHelper.attachToRecyclerView(filterList);

        // Routes item picks in the carousel back to this activity.
        filterAdapter.owner = new CameraCallbacks(this);

        filterList.addOnScrollListener(new ViewScrollListener(this, 2));

        // Each CameraClickListener2 carries a number from 0 to 9 that selects the action it runs
        // on this activity, one number per control.
        filterButton.setOnClickListener(new CameraClickListener2(this, 0));
        settingsButton.setOnClickListener(new CameraClickListener2(this, 1));

        homeButton.setOnClickListener(new CameraClickListener2(this, 2));

        cameraView.addCameraListener(new CameraPictureCallback(this, 1));
        filterPanel.setOnClickListener(new CameraClickListener2(this, 3));
        backToCameraButton.setOnClickListener(new CameraClickListener2(this, 4));

        saveButton.setOnClickListener(new CameraClickListener2(this, 5));
        closeButton.setOnClickListener(new CameraClickListener2(this, 6));
        effectsButton.setOnClickListener(new CameraClickListener2(this, 7));

        flashOnIcon.setOnClickListener(new CameraClickListener2(this, 8));
        flashOffIcon.setOnClickListener(new CameraClickListener2(this, 9));

        cameraView.setOnTouchListener(new GestureTouchListener(this));
    }

    /**
     * Runs the gallery save. On failure nothing is shown. new Handler() binds to the calling
     * thread's looper, so u must run on a thread that has one, such as the main thread.
     */
    @Override
    public final void u(x_2 result) {
        savedImagePath = MediaHelper.getInstance().saveBitmapToGallery(this, capturedBitmap);

        boolean isSaved = savedImagePath != null && !savedImagePath.isEmpty();

        if (isSaved) {
            loadingDialog = DialogManager.getInstance().showLoadingDialog(this);
            new Handler().postDelayed(
                    new ShowImageLauncher(this, 1), 1000);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the camera after the activity's own teardown.
        cameraView.destroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Preloads the rewarded ad again on every resume unless the user is premium.
        if (!isPremium) adManager.preload(this);
    }

    @Override
    public final void onFragmentClick(int position) {

    }

    @Override
    public final void onFragmentClosed() {

    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called here; the activity only closes if exitToHome gets a
        // non-cancel choice.
        DialogManager
                .getInstance()
                .showExitDialog(this, new CameraCallbacks(this));
    }

    // Handles the choice made in the exit dialog
    public static void exitToHome(NikonCameraActivity activity, String action, AlertDialog alertDialog) {
        // Only the exact string "0" counts as cancelling; a null action throws before the dialog
        // is dismissed.
        boolean cancelled = action.equals("0");
        // The dialog is dismissed for either choice.
        alertDialog.dismiss();


        // Any choice other than "0" leaves the camera for the home screen
        if (cancelled) {
            return;
        } else {
            if (activity.cameraView != null) {
                // The camera is destroyed early only while it is open and mid-capture; otherwise
                // onDestroy releases it.
                if (activity.cameraView.isTakingPicture() && activity.cameraView.isOpened()) activity.cameraView.destroy();
            }
            // CLEAR_TOP finishes any activities above an existing HomeActivity in the task and
            // brings it to the front.
            activity.startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.callSuperOnBackPressed();
        }

    }

    /**
     * Exists because the static exitToHome cannot call super on the activity directly.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
