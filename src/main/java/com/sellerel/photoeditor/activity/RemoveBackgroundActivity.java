package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sellerel.photoeditor.BaseActivity;

/**
 * Removes the background of a photo. So far only the members the save follow-up reads: the
 * loading dialog, the saved image's path and the screen's TAG.
 */
public class RemoveBackgroundActivity extends BaseActivity {
    public final String TAG = "RemoveBackgroundActivity";
    public String savedImagePath = "";
    public AlertDialog dialog;
    public Bitmap resultBitmap;
    public ImageView resultView;
    public View emptyView;
}
