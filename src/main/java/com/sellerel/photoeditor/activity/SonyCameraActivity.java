// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/SonyCameraActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;

import com.sellerel.photoeditor.BaseActivity;

/** Camera screen. */
public class SonyCameraActivity extends BaseActivity {
    public final String TAG = SonyCameraActivity.class.getSimpleName();
    public String lastError = "";
    public AlertDialog errorDialog;
}
