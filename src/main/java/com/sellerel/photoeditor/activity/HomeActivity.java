package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/** The older home screen, which other screens return to. */
public class HomeActivity extends BaseActivity {
    public static boolean isInitialized;
}
