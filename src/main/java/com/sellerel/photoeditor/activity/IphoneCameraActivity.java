// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/IphoneCameraActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;

import com.sellerel.photoeditor.BaseActivity;

/** Camera screen. */
public class IphoneCameraActivity extends BaseActivity {
    public final String TAG = "IphoneCameraActivity";
    public String statusText = "";
    public AlertDialog dialog;
}
