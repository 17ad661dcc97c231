// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/SamsungCameraActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import com.sellerel.photoeditor.BaseActivity;

/** Camera screen. */
public class SamsungCameraActivity extends BaseActivity {
    public Bitmap previewBitmap;
    public AlertDialog dialog;
    public final String tag = SamsungCameraActivity.class.getSimpleName();
    public String lastMessage = "";
}
