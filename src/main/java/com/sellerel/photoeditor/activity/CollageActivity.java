package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/** The collage screen, started with the picked photos. */
public class CollageActivity extends BaseActivity {
}
