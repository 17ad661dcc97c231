/*
 * Handles the end of an app-open ad shown for AppOpenAdManager. Dismissal and show failure both
 * drop the used ad, clear isShowing, hide the loading view of the AppOpenAdHelper held in
 * helper.target and start a new load. Only dismissal also sets the status text and closes the
 * dialog half a second later.
 */
package app.ads;

import app.messaging.BitmapCallbackA;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.helper.AppOpenAdHelper;

import d2.q_2;

public final class AppOpenShowCallback extends q_2 {
    public final Activity activity;
    public final AppOpenAdManager adManager;
    public final Dialog dialog;
    public final BitmapCallbackA helper;
    public final TextView statusText;

    public AppOpenShowCallback(AppOpenAdManager adManager, BitmapCallbackA helper, Activity activity, TextView statusText, Dialog dialog) {
        this.adManager = adManager;
        this.helper = helper;
        this.activity = activity;
        this.statusText = statusText;
        this.dialog = dialog;
    }

    @Override // d2.q_2
    public void a() {
        Dialog dialog = this.dialog;
        AppOpenAdManager appOpenAdManager = this.adManager;
        // Clearing ad first makes loadAd's null check pass, so a new request starts at once unless
        // one is already loading.
        appOpenAdManager.ad = null;
        appOpenAdManager.isShowing = false;
        ((AppOpenAdHelper) this.helper.target).setLoadingViewVisible(false);
        Activity activity = this.activity;
        appOpenAdManager.loadAd(activity);
        String showingText = activity.getString(R.string.txt_ad_showing);
        TextView textView = this.statusText;
        textView.setText(showingText);
        try {
            if (!activity.isFinishing()) {
                // The dismiss is posted to the main looper with a 500 ms delay and skipped if the
                // activity is finishing. If posting throws, a second attempt with mode 1 is made,
                // and DismissDialogTask dismisses the same way in both modes.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(dialog, 0), 500L);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(dialog, 1), 500L);
            } catch (RuntimeException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override // d2.q_2
    public void c(z2.i error) {
        AppOpenAdManager appOpenAdManager = this.adManager;
        appOpenAdManager.ad = null;
        appOpenAdManager.isShowing = false;
        ((AppOpenAdHelper) this.helper.target).setLoadingViewVisible(false);
        appOpenAdManager.loadAd(this.activity);
    }

    /**
     * Nothing happens when the ad starts showing.
     */
    @Override // d2.q_2
    public void e() {
    }
}
