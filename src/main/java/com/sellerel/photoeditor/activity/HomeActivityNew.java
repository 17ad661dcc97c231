package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/** The home screen. */
public class HomeActivityNew extends BaseActivity {
}
