package app.editor;

import android.os.Handler;
import android.os.Looper;

import com.sellerel.photoeditor.activity.SplashActivity;
import app.config.AppConstants;

import java.util.Objects;

/**
 * Both outcomes bump AppConstants.adLoadCount, so it counts finished load attempts, not successes.
 */
public final class SplashAdCallback extends f2.a_2 {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    // Loading failed: drop any pending ad and let the splash move on.
    @Override
    public final void b(d2.i adError) {
        this.activity.pendingAd = null;
        AppConstants.adLoadCount++;
        Objects.toString(adError);
        // Posting to the main looper keeps navigation and ad display on the UI thread, whichever
        // thread calls back.
        new Handler(Looper.getMainLooper()).post(new AdResultRunnable(this, 1));
    }

    // Loading succeeded: keep the ad and show it on the main thread.
    @Override
    public final void d(Object loadedAd) {
        m2.a_2 ad = (m2.a_2) loadedAd;
        this.activity.pendingAd = ad;
        AppConstants.adLoadCount++;
        new Handler(Looper.getMainLooper()).post(new AdResultRunnable(this, 0));
    }
}
