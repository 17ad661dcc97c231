package com.sellerel.photoeditor.activity;

import android.view.View;
import com.sellerel.photoeditor.BaseActivity;
import consent.ConsentInfoManager;

/** The older home screen, which other screens return to. */
public class HomeActivity extends BaseActivity {
    public static boolean isInitialized;
    /** The privacy-options icon, shown once consent is obtained. */
    public View statusIcon;
    public ConsentInfoManager statusTracker;
}
