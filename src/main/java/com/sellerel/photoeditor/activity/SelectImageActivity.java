// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/SelectImageActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/** The in-app photo picker. */
public class SelectImageActivity extends BaseActivity {
}
