/*
 * Gates an action behind the ad object kept in InterstitialAdHolder. showDialog either runs the
 * action at once or passes it, wrapped in a FullScreenCallback, to that ad. showAndRun and
 * showThenRun forward to showDialog unchanged. callAsync forwards a Callable and its executor to
 * Tasks.call.
 */
package utils;

import android.app.Activity;
import app.ads.FullScreenCallback;
import app.imagecapture.MediaHelper;
import app.tasks.Task;
import app.tasks.Tasks;
import interstitial.InterstitialAdHolder;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Shows the loaded interstitial, if any, before an action runs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Runs {@code action} once the interstitial is gone. Premium users, and anyone when no ad is
     * loaded, get the action at once.
     */
    public static void showDialog(Activity activity, String adUnitId, kotlin.jvm.functions.Function0<?> action) {
        m2.a_2 ad = InterstitialAdHolder.interstitialAd;
        // The action also runs at once while InterstitialAdHolder.isShowing is true.
        if (ad == null || InterstitialAdHolder.isShowing || MediaHelper.isPremiumUnlocked(activity)) {
            action.invoke();
            return;
        }
        // On this path showDialog never invokes action itself. The action goes to
        // FullScreenCallback, with 0, through b before c is called with the activity.
        ad.b(new FullScreenCallback(action, 0));
        ad.c(activity);
    }

    public static void showAndRun(Activity activity, String adUnitId, kotlin.jvm.functions.Function0<?> action) {
        showDialog(activity, adUnitId, action);
    }

    public static void showThenRun(Activity activity, String adUnitId, kotlin.jvm.functions.Function0<?> action) {
        showDialog(activity, adUnitId, action);
    }

    public static Task callAsync(Executor executor, Callable callable) {
        return Tasks.call(executor, callable);
    }
}
