// Placeholder: the first-commit class waits in
// pending/com/sellerel/photoeditor/activity/SelectLanguageActivity.java and replaces this file when
// the language screen is built.
package com.sellerel.photoeditor.activity;

import com.sellerel.photoeditor.BaseActivity;

public class SelectLanguageActivity extends BaseActivity {
}
