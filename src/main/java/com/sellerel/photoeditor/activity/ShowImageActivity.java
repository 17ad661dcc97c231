package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

/**
 * Shows a saved image. Screens open it with FLAG_ACTIVITY_CLEAR_TOP after setting
 * {@code AppState.imageUri}, and pass their TAG as the extra "from".
 */
public class ShowImageActivity extends BaseActivity {
}
