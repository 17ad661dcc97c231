package com.sellerel.photoeditor.activity;

import android.view.View;

import com.sellerel.photoeditor.BaseActivity;

import R2.X_2;

/** The older home screen, which other screens return to. */
public class HomeActivity extends BaseActivity {
    /** The consent icon. */
    public View statusIcon;
    /** The consent information. */
    public X_2 statusTracker;
}
