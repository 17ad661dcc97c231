/*
 * Replaces the home screen's hooks: bind attaches this class's own numbered listeners instead of
 * the base ones, and the picture sources check premium status before opening. Its fields mirror
 * base fields (beautyCamera for cameraMode, storageAllowed for permissionsGranted, marketLabel for
 * deviceName, consentInfo for consentInformation). The overrides and wrappers copy values across
 * so the base code reads what this class sets. Free users reach the camera or gallery through a
 * dialog and then showRewardedAdThen, whose reward calls the base methods directly so the premium
 * check does not run again.
 */
package com.sellerel.photoeditor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ads.RewardedAdManager;
import com.sellerel.photoeditor.R;

import app.config.AppConstants;
import app.databinding.HomeBinding;
import app.dialog.listeners.DialogManager;
import app.editor.HomeActionLambda;
import app.editor.HomeActivityListener;
import app.editor.HomeClickListener;
import app.editor.HomeDialogClickListener;
import app.editor.HomeMenuClickListener;
import app.editor.PermissionResultListener;
import app.imagecapture.MediaHelper;
import consent.ConsentInfoManager;
import requests.ConsentParams;
import utils.DialogUtils;

/**
 * The home screen the app opens. The same screen as {@link HomeActivity}, with its own listeners
 * and member names; free users watch a rewarded ad (or go premium) before a picture source opens.
 */
public class HomeActivityNew extends HomeActivity {
    public HomeBinding binding;
    /** The beauty camera (1 to 4) the next handleSection("beautyCamera") opens. */
    public int beautyCamera;
    /** Reading pictures is allowed. */
    public boolean storageAllowed;
    /** The device's name, for the feedback e-mail. */
    public String marketLabel = "";
    public ConsentInfoManager consentInfo;

    private ActivityResultLauncher<Intent> settingsLauncher;

    @Override
    protected void bind(HomeBinding binding) {
        // bind runs inside the base onCreate after consentInformation and permissionsGranted are
        // set, which is why they can be copied here.
        this.binding = binding;
        consentInfo = consentInformation;
        storageAllowed = permissionsGranted;
        // Allowed here because bind still runs during onCreate, before the activity starts.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new HomeActivityListener(this, 0));
        // super.bind is not called, so only these listeners are attached; the index is the mode
        // HomeClickListener receives, from toolCrop at 0 to btnBgRemover at 29.
        int[] clicks = {R.id.toolCrop, R.id.toolAdjust, R.id.toolBlur, R.id.toolSplash, R.id.toolOverlay,
                R.id.toolBrush, R.id.toolSticker, R.id.toolText, R.id.btnCollage, R.id.btnClassicHome,
                R.id.btnCamera1, R.id.btnMyCreations, R.id.btnEditPhoto, R.id.btnMenu, R.id.navGallery,
                R.id.navCollage, R.id.navSavedFiles, R.id.navLanguage, R.id.navShare, R.id.navRate,
                R.id.navPrivacy, R.id.btnCamera2, R.id.navFeedback, R.id.navMoreApps, R.id.navExit,
                R.id.navClose, R.id.btnPremium, R.id.btnCamera3, R.id.btnCamera4, R.id.btnBgRemover};
        for (int i = 0; i < clicks.length; i++) {
            findViewById(clicks[i]).setOnClickListener(new HomeClickListener(this, i));
        }
        // HomeMenuClickListener modes run from 0 (btnAiMagic) to 5 (btnSettings).
        int[] menu = {R.id.btnAiMagic, R.id.btnCartoon, R.id.btnQuickEdit, R.id.btnRetouch, R.id.adImage,
                R.id.btnSettings};
        for (int i = 0; i < menu.length; i++) {
            findViewById(menu[i]).setOnClickListener(new HomeMenuClickListener(this, i));
        }
        // The drawer's "edit photo" item belongs to the older screen only.
        findViewById(R.id.navEditPhoto).setVisibility(View.GONE);
        consentInfo.requestConsentInfoUpdate(this, new ConsentParams(), new HomeActivityListener(this, 0), formError -> {
        });
        requestDeviceName(new HomeActivityListener(this, 0));
    }

    @Override
    protected ActivityResultCallback collageCallback() {
        return new HomeActivityListener(this, 3);
    }

    @Override
    protected DialogInterface.OnClickListener permissionRetryListener(int[] grantResults, int kind) {
        return new PermissionResultListener(grantResults, this, kind);
    }

    @Override
    protected DialogInterface.OnClickListener permissionCancelListener() {
        return new HomeDialogClickListener(this, 0);
    }

    @Override
    protected String deviceLabel() {
        return marketLabel;
    }

    @Override
    protected void storageGranted() {
        // The base flag is set first, then this class's copy, so both read true.
        super.storageGranted();
        storageAllowed = true;
    }

    @Override
    protected void startBeautyCamera() {
        // Replaces the base dialog path with showAndRun, AppConstants.state and HomeActionLambda
        // mode 0.
        DialogUtils.showAndRun(this, AppConstants.state, new HomeActionLambda(this, 0));
    }

    public static void showPictureDialog(HomeActivityNew activity) {
        activity.openEditor();
    }

    /** Free users choose between a rewarded ad and the paywall before the camera opens. */
    @Override
    public void openSource(String source) {
        if (MediaHelper.isPremiumUnlocked(this)) {
            super.openSource(source);
        } else {
            // HomeActivityListener receives the dialog's choice: mode 0 here for the camera, mode
            // 7 below for the gallery.
            DialogManager.getInstance().show(this, new HomeActivityListener(this, 0));
        }
    }

    /** Free users choose between a rewarded ad and the paywall before the gallery opens. */
    @Override
    public void openGallery() {
        if (MediaHelper.isPremiumUnlocked(this)) {
            super.openGallery();
        } else {
            DialogManager.getInstance().show(this, new HomeActivityListener(this, 7));
        }
    }

    /** Shows a rewarded ad; its reward opens the "camera" or the "gallery". */
    public void showRewardedAdThen(String source) {
        // A failed ad runs the empty error callback, so nothing opens.
        new RewardedAdManager(13).show(this, source, reward -> {
            // Any source other than "camera" opens the gallery; super skips this class's premium
            // check after the reward.
            if (source.equals("camera")) {
                super.openSource(source);
            } else {
                super.openGallery();
            }
        }, error -> {
        });
    }

    public void handleSection(String section) {
        // The base beauty-camera path reads cameraMode, so the choice stored in beautyCamera is
        // copied before openFeature runs.
        cameraMode = beautyCamera;
        openFeature(section);
    }

    public void launchMediaPicker() {
        // openCamera launches the multi-picture picker for collages, not the camera.
        openCamera();
    }

    public void pickImageFromGallery() {
        openGallery();
    }

    public void sendFeedbackEmail() {
        sendFeedback();
    }

    public void showFreeTrail() {
        openPremium();
    }

    public void openAppSettings() {
        showPermissionSettingsDialog();
    }

    /** Opens the app's settings; coming back reopens the beauty camera if allowed. */
    public void openAppSettingsWithLauncher() {
        settingsLauncher.launch(appSettingsIntent());
    }
}
