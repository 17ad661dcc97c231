// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/activity/OnBoardActivity.java and replaces this file when its area is built.
package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/** The onboarding screen. */
public class OnBoardActivity extends BaseActivity {
    public static int INITIAL_STATE;
}
