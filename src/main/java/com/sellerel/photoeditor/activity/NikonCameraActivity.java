// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/NikonCameraActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.vt;
import com.sellerel.photoeditor.BaseActivity;

import app.dialog.SubscriptionFragment;

/** Camera screen with live preview filters. */
public class NikonCameraActivity extends BaseActivity {
    public final String TAG = "NikonCameraActivity";
    public vt adManager;
    public FrameLayout adContainer;
    public Bitmap capturedBitmap;
    public String savedImagePath = "";
    public AlertDialog loadingDialog;
    public SubscriptionFragment photoProcessor;
}
