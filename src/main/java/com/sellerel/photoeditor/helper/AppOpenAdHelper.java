// Placeholder: the first-commit class waits in pending/com/sellerel/photoeditor/helper/AppOpenAdHelper.java and replaces this file when its area is built.
package com.sellerel.photoeditor.helper;

import android.app.Application;

import app.ads.AppOpenAdManager;

/** The application; keeps the app-open ad manager. */
public class AppOpenAdHelper extends Application {
    public AppOpenAdManager appOpenAdManager;
}
