/*
 * Runs the home screen: it wires numbered listeners to its buttons and drawer items, asks for
 * consent info and the device's name, and routes each section to its screen after checking runtime
 * permissions. onCreate registers three result launchers before bind: a multi-picture pick for
 * collages, and a single-picture pick and a camera preview shot, both leading to
 * ImageEditActivity. Permission requests carry one of three request codes, and
 * onRequestPermissionsResult picks up where openFeature or openSource left off. HomeActivityNew
 * replaces the protected hooks: bind, collageCallback, the dialog listeners, deviceLabel,
 * storageGranted and startBeautyCamera.
 */
package com.sellerel.photoeditor.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callback.CallbackInvocation;
import app.config.AppConstants;
import app.databinding.HomeBinding;
import app.delegate.MultiRoleDelegate;
import app.dialog.SubscriptionFragment;
import app.dialog.listeners.DialogManager;
import app.editor.CameraPermissionListener;
import app.editor.HomeClickListener2;
import app.editor.HomeDialogListener;
import app.editor.HomeMenuClickListener2;
import app.editor.HomeStartupTask;
import app.editor.ToastDismissListener;
import app.listeners.ClickCallback;
import app.market.MarketInfo;
import app.messaging.MultiCallback;
import app.permission.PermissionCallback;
import app.push.notification.NotificationPayload;
import app.tasks.DispatchRunnable;
import app.ads.RewardedAdManager;
import consent.ConsentFormHolder;
import consent.ConsentInfoManager;
import consent.ConsentRegistry;
import requests.ConsentParams;
import utils.DialogUtils;

/**
 * The home screen: tools, features, the four beauty cameras and a drawer menu. This class holds
 * the screen's work; {@link HomeActivityNew} is the same screen with its own set of listeners.
 */
public class HomeActivity extends BaseActivity implements ClickCallback {
    public static boolean isInitialized;
    /** The privacy-options icon, shown once consent is obtained. */
    public View privacyIcon;
    public ConsentInfoManager consentInformation;
    public DrawerLayout drawerLayout;
    public View navigationView;
    /** The beauty camera (1 to 4) the next openFeature("beautyCamera") opens. */
    public int cameraMode;
    /** The device's name, for the feedback e-mail. */
    public String deviceName = "";
    /** Reading pictures is allowed. */
    public boolean permissionsGranted;

    /** Camera and microphone, for the beauty cameras. */
    static final int REQUEST_BEAUTY_CAMERA = 106;
    /** The camera, for a photo to edit. */
    static final int REQUEST_CAMERA = 101;
    /** Reading pictures, for the gallery and the saved files. */
    static final int REQUEST_STORAGE = 103;

    private static final String FEEDBACK_ADDRESS = "feedback@photoeditor.example";

    /** The section waiting for the storage permission. */
    private String pendingSection;
    private ActivityResultLauncher<String> collagePicker;
    private ActivityResultLauncher<String> galleryPicker;
    private ActivityResultLauncher<Void> cameraCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeBinding binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.drawerLayout);
        drawerLayout = binding.drawerLayout;
        navigationView = binding.navigationView;
        privacyIcon = binding.adImage;
        // Set before bind because HomeActivityNew.bind copies it into its own field.
        consentInformation = (ConsentInfoManager) ((ConsentFormHolder) ConsentRegistry.get(this).component).getConsentInfo();
        // Also read before bind for the same reason; which permission is checked depends on the
        // API level, see storagePermission.
        permissionsGranted = isGranted(storagePermission());
        // All three launchers are registered here in onCreate, before the activity starts, which
        // is when registerForActivityResult allows it.
        collagePicker = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), collageCallback());
        // A cancelled pick delivers a null URI, and nothing opens.
        galleryPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                startEditor(uri);
            }
        });
        // TakePicturePreview returns a small Bitmap, or null when cancelled; editCapturedPhoto
        // writes it to a file because the editor takes a URI.
        cameraCapture = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::editCapturedPhoto);
        bind(binding);
    }

    /** Wires this screen's listeners to the views, then asks for consent and the device's name. */
    protected void bind(HomeBinding binding) {
        // The position in this array is the mode each HomeClickListener2 receives, so reordering
        // or inserting ids changes which action a view triggers: btnSettings is 0 and btnCamera4
        // is 14.
        int[] clicks = {R.id.btnSettings, R.id.btnAiMagic, R.id.btnMenu, R.id.navLanguage, R.id.navShare,
                R.id.navRate, R.id.navPrivacy, R.id.navFeedback, R.id.navMoreApps, R.id.navExit, R.id.navClose,
                R.id.btnCamera1, R.id.btnCamera2, R.id.btnCamera3, R.id.btnCamera4};
        for (int i = 0; i < clicks.length; i++) {
            findViewById(clicks[i]).setOnClickListener(new HomeClickListener2(this, i));
        }
        // Same rule for HomeMenuClickListener2: toolOverlay is 0 and toolSplash is 21.
        int[] menu = {R.id.toolOverlay, R.id.toolBrush, R.id.toolSticker, R.id.toolText, R.id.btnCollage,
                R.id.btnClassicHome, R.id.btnMyCreations, R.id.btnEditPhoto, R.id.navEditPhoto, R.id.navGallery,
                R.id.navCollage, R.id.navSavedFiles, R.id.btnPremium, R.id.btnBgRemover, R.id.adImage,
                R.id.btnCartoon, R.id.btnQuickEdit, R.id.btnRetouch, R.id.toolCrop, R.id.toolAdjust,
                R.id.toolBlur, R.id.toolSplash};
        for (int i = 0; i < menu.length; i++) {
            findViewById(menu[i]).setOnClickListener(new HomeMenuClickListener2(this, i));
        }
        // MultiCallback mode 0 receives the consent update; the form-error callback ignores the
        // error.
        consentInformation.requestConsentInfoUpdate(this, new ConsentParams(), new MultiCallback(this, 0), formError -> {
        });
        requestDeviceName(new HomeDialogListener(this, 0));
    }

    /** The multi-picker's result handler: the picked photos go to the collage screen. */
    protected ActivityResultCallback collageCallback() {
        return new NotificationPayload(this, 28);
    }

    /** Rationale dialog buttons after a camera permission was denied. */
    protected DialogInterface.OnClickListener permissionRetryListener(int[] grantResults, int kind) {
        return new CameraPermissionListener(this, grantResults, kind);
    }

    protected DialogInterface.OnClickListener permissionCancelListener() {
        return new ToastDismissListener(this, 0);
    }

    /** The device's name, as shown in the feedback e-mail. */
    protected String deviceLabel() {
        return deviceName;
    }

    /** Looks up the device's market name and hands it to callback on the main thread. */
    protected void requestDeviceName(PermissionCallback callback) {
        MarketInfo info = new MarketInfo(Build.MODEL, Build.MANUFACTURER);
        // Posted to the main looper, so the callback runs on the main thread after the current
        // work has finished, not inside bind.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(new CallbackInvocation(callback, info), 1));
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(navigationView);
    }

    /** Opens a section, first asking for the permissions it needs. */
    public void openFeature(String section) {
        // Any other section falls to default and does nothing.
        switch (section) {
            case "beautyCamera":
                // Both permissions are needed; if either is missing, both are requested together
                // and the answer arrives under REQUEST_BEAUTY_CAMERA.
                if (isGranted(Manifest.permission.CAMERA) && isGranted(Manifest.permission.RECORD_AUDIO)) {
                    startBeautyCamera();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO}, REQUEST_BEAUTY_CAMERA);
                }
                return;
            case "gallery":
            case "savedFiles":
                // Without the permission the section is remembered before asking, so a grant can
                // rerun this method, which then takes this branch.
                if (isGranted(storagePermission())) {
                    // Called before opening, so a subclass's own flag is updated as well.
                    storageGranted();
                    if (section.equals("gallery")) {
                        openGallery();
                    } else {
                        startActivity(new Intent(this, MyCreationActivity.class));
                    }
                } else {
                    pendingSection = section;
                    ActivityCompat.requestPermissions(this, new String[]{storagePermission()}, REQUEST_STORAGE);
                }
                return;
            case "settings":
                startActivity(appSettingsIntent());
                return;
            case "bgRemover":
                startActivity(new Intent(this, RemoveBackgroundActivity.class));
                return;
            default:
        }
    }

    /** Runs the interstitial helper, then opens the beauty camera of cameraMode. */
    protected void startBeautyCamera() {
        // Passes AppConstants.DEFAULT and HomeStartupTask mode 0 to the dialog helper;
        // HomeActivityNew replaces this whole path.
        DialogUtils.showDialog(this, AppConstants.DEFAULT, new HomeStartupTask(this, 0));
    }

    /** Opens beauty camera 1 (iPhone), 2 (Nikon), 3 (Samsung) or 4 (Sony). */
    public void openCameraApp(int mode) {
        Class<?> screen;
        // Modes 1, 2 and 3 pick their own screens; every other value, 4 included, opens the
        // fourth.
        switch (mode) {
            case 1:
                screen = IphoneCameraActivity.class;
                break;
            case 2:
                screen = NikonCameraActivity.class;
                break;
            case 3:
                screen = SamsungCameraActivity.class;
                break;
            default:
                screen = SonyCameraActivity.class;
        }
        startActivity(new Intent(this, screen));
    }

    /** The picture dialog: camera or gallery, then the photo editor. */
    public void openEditor() {
        DialogManager.getInstance().showImageSourceDialog(this, true, new MultiRoleDelegate(this, 0));
    }

    /** Takes a photo for the editor ("camera" is the only source). */
    public void openSource(String source) {
        if (isGranted(Manifest.permission.CAMERA)) {
            // TakePicturePreview takes no input, hence null.
            cameraCapture.launch(null);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    /** Picks one picture for the editor. */
    public void openGallery() {
        galleryPicker.launch("image/*");
    }

    /** The multi-picker, whose photos open the collage screen. */
    public void openCamera() {
        collagePicker.launch("image/*");
    }

    /** Shows the paywall over the screen. */
    public void openPremium() {
        SubscriptionFragment fragment = new SubscriptionFragment();
        Bundle args = new Bundle();
        args.putString("from", "home");
        fragment.setArguments(args);
        // The container is made visible before the fragment goes in; onFragmentClosed hides it
        // again.
        findViewById(R.id.frameContainer).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment, "TrailFrag").commit();
    }

    public void sendFeedback() {
        // ACTION_SENDTO with a bare mailto: URI offers only mail apps; the recipient goes in
        // EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{FEEDBACK_ADDRESS});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.home_feedback_subject));
        // The body starts with two empty lines for the user's text, then deviceLabel(), which a
        // subclass overrides, and the Android release string.
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + deviceLabel() + ", Android " + Build.VERSION.RELEASE);
        startActivity(intent);
    }

    /** Opens this app's page of the system settings. */
    public void showPermissionSettingsDialog() {
        startActivity(appSettingsIntent());
    }

    protected Intent appSettingsIntent() {
        // A package: URI naming this app, which is what the app-details settings page expects.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
    }

    /** Reading pictures was allowed. */
    protected void storageGranted() {
        permissionsGranted = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted without a grant or a denial, so
        // nothing is done.
        if (grantResults.length == 0) {
            return;
        }
        // Every requested permission must be granted: with the camera allowed and the microphone
        // denied, the results {GRANTED, DENIED} make granted false and the rationale opens with
        // kind 1.
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        switch (requestCode) {
            case REQUEST_BEAUTY_CAMERA:
                if (granted) {
                    startBeautyCamera();
                } else {
                    // kind tells the retry listener which request was denied: 1 for the beauty
                    // camera, 0 for the photo camera.
                    showPermissionRationale(grantResults, 1);
                }
                return;
            case REQUEST_CAMERA:
                if (granted) {
                    cameraCapture.launch(null);
                } else {
                    showPermissionRationale(grantResults, 0);
                }
                return;
            case REQUEST_STORAGE:
                // pendingSection is null when no storage request came from openFeature; otherwise
                // openFeature reruns and now finds the permission granted.
                if (granted && pendingSection != null) {
                    openFeature(pendingSection);
                }
                return;
            default:
        }
    }

    private void showPermissionRationale(int[] grantResults, int kind) {
        // Both buttons' listeners come from overridable hooks, so a subclass can replace them.
        new AlertDialog.Builder(this)
                .setMessage(R.string.home_permission_rationale)
                .setPositiveButton(R.string.home_permission_allow, permissionRetryListener(grantResults, kind))
                .setNegativeButton(R.string.home_cancel, permissionCancelListener())
                .show();
    }

    private void editCapturedPhoto(Bitmap photo) {
        if (photo == null) {
            return;
        }
        // The timestamp in the name keeps captures from overwriting one another in the cache
        // folder.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // If writing fails, the editor is not opened.
            return;
        }
        startEditor(Uri.fromFile(file));
    }

    private void startEditor(Uri uri) {
        Intent intent = new Intent(this, ImageEditActivity.class);
        // ImageEditActivity reads image_uri as text and parses it back; from names this screen to
        // the viewer.
        intent.putExtra("image_uri", uri.toString());
        intent.putExtra("from", "home");
        startActivity(intent);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String storagePermission() {
        // From API level 33 (TIRAMISU), reading pictures needs READ_MEDIA_IMAGES; earlier levels
        // use READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /** Back asks the ad manager for consent; once obtained, the exit dialog asks before leaving. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back by itself does not finish the screen; leaving
        // depends on what askConsent leads to.
        new RewardedAdManager(13).askConsent(this);
    }

    /** The paywall's close: it removes itself, the container hides. */
    @Override
    public void onFragmentClosed() {
        findViewById(R.id.frameContainer).setVisibility(View.GONE);
    }

    @Override
    public void onFragmentClick(int position) {
    }
}
