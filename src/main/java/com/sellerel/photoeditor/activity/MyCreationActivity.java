// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/MyCreationActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/** The saved pictures ("My creations"). */
public class MyCreationActivity extends BaseActivity {
}
