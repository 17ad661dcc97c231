// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/MainActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/** The photo slideshow, which the in-app picker returns to. */
public class MainActivity extends BaseActivity {
}
