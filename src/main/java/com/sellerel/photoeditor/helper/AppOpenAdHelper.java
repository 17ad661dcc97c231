/*
 * Acts as the application object, listening to every activity's lifecycle and to the process
 * lifecycle. Each time the process comes to the foreground it decides whether an app-open ad
 * appears over currentActivity, the last activity started while no ad was showing. It may overlay
 * loadingView, then either asks appOpenAdManager for a fresh load or shows the cached ad through a
 * fullscreen dialog.
 */
package com.sellerel.photoeditor.helper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenShowCallback;

import billing.BillingManager;

import app.messaging.BitmapCallbackA;

import app.config.AppConstants;

import com.google.android.gms.internal.ads.M4_2;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.SplashActivity;

import app.imagecapture.MediaHelper;

import policy.AdPolicy;

import app.decor.AppState;

import app.tasks.DispatchRunnable;

import java.util.Date;

public class AppOpenAdHelper extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static final int NONE = 0;
    public Activity currentActivity = null;
    public View loadingView;
    public AppOpenAdManager appOpenAdManager;

    /**
     * Does nothing while loadingView or currentActivity is null. Removing first means that asking
     * for visible twice never adds the view twice, which would throw because a view can have only
     * one parent.
     */
    public final void setLoadingViewVisible(boolean visible) {
        if (this.loadingView != null && this.currentActivity != null) {
            ViewGroup viewGroup = this.currentActivity.findViewById(android.R.id.content);
            if (viewGroup != null) {
                viewGroup.removeView(this.loadingView);
                if (visible) {
                    viewGroup.addView(this.loadingView);
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager(this);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            // Inflated with no parent, so it can be attached to whichever activity is current. If
            // the inflater service is missing, loadingView stays null.
            loadingView = layoutInflater.inflate(R.layout.app_open_loading, null);
        }
        BillingManager.getInstance().init(this);
        BillingManager billingManager = BillingManager.getInstance();
        // Connects the billing client; MediaHelper is its connection listener.
        BillingManager.billingClient.c(new MediaHelper(billingManager));
        // Posted to the main looper, so it runs only after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 24));
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // If the current activity is the splash screen or any of the three global flags is set,
        // control falls to the end and the overlay is removed.
        if (!(this.currentActivity instanceof SplashActivity) && !AppConstants.externalActivityLaunched && !AdPolicy.blockAppOpen && !AppConstants.isLoadingScreen) {
            MediaHelper.getInstance();
            if (!MediaHelper.isPremiumUnlocked(this.currentActivity) && !AppState.adFree) {
                // Shown before the ad checks. If an ad is already showing, the method returns with
                // the overlay still attached.
                setLoadingViewVisible(true);
                AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
                Activity activity = this.currentActivity;
                BitmapCallbackA listener = new BitmapCallbackA(this, 26);
                if (!appOpenAdManager.isShowing) {
                    // A loaded ad is only shown within four hours of loading; otherwise a new one is loaded.
                    if (appOpenAdManager.ad == null || new Date().getTime() - appOpenAdManager.loadTime >= 14400000L) {
                        // Nothing is shown on this start. For example, an ad loaded five hours
                        // earlier has an age of 18000000 ms, which is at least 14400000, so this
                        // path is taken.
                        setLoadingViewVisible(false);
                        appOpenAdManager.loadAd(activity);
                        return;
                    }
                    Dialog dialog = activity != null ? new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen) : new Dialog(appOpenAdManager.helper, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The back key cannot close this dialog.
                    dialog.setCancelable(false);
                    dialog.setContentView(LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.dialog_app_open, null, false));
                    TextView textView = dialog.findViewById(R.id.disclaimer);
                    M4_2 appOpenAd = appOpenAdManager.ad;
                    AppOpenShowCallback appOpenAdListener = new AppOpenShowCallback(appOpenAdManager, listener, activity, textView, dialog);
                    appOpenAd.b.o = appOpenAdListener;
                    activity.toString();
                    // Set before the show call so that onActivityStarted, which fires when the
                    // ad's screen starts, leaves currentActivity on the app's own activity.
                    appOpenAdManager.isShowing = true;
                    activity.toString();
                    appOpenAdManager.ad.b(activity);
                    return;
                }
                return;
            }
        }
        setLoadingViewVisible(false);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, started activities are not recorded.
        if (!this.appOpenAdManager.isShowing) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

}
