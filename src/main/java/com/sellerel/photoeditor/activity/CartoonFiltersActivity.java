// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/CartoonFiltersActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/** The cartoon filters screen (the paywall returns here after a purchase from it). */
public class CartoonFiltersActivity extends BaseActivity {
}
