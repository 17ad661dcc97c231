// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/NikonCameraActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;

import com.sellerel.photoeditor.BaseActivity;

/** Camera screen. */
public class NikonCameraActivity extends BaseActivity {
    public final String TAG = "NikonCameraActivity";
    public String savedImagePath = "";
    public AlertDialog loadingDialog;
}
