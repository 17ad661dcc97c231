// Stands in for Play In-App Update's AppUpdateManager. There is no store here: the app's update
// state is "no update available", unless a test publishes a newer version (publishUpdate).
package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;
import java.util.WeakHashMap;

import app.tasks.TaskImpl;
import app.tasks.Tasks;

/** Asks the store about an update of the app. */
public final class AppUpdateManager {
    // Applications for which the store holds a newer version; only a test's own call adds one.
    private static final Map<Context, Boolean> PUBLISHED = new WeakHashMap<>();

    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The store gets a newer version of the app that runs in context. */
    public static synchronized void publishUpdate(Context context) {
        PUBLISHED.put(context.getApplicationContext(), Boolean.TRUE);
    }

    /**
     * A done task whose result is the update info (G3.a_2) of this app: availability 2 with the
     * intent of the store's update page when a newer version is published, else 1 and no intent.
     */
    public TaskImpl getAppUpdateInfo() {
        boolean available;
        synchronized (AppUpdateManager.class) {
            available = PUBLISHED.containsKey(this.context.getApplicationContext());
        }
        // Availability 1 and 2 are UpdateAvailability's UPDATE_NOT_AVAILABLE and UPDATE_AVAILABLE;
        // the real manager asks the Play Store instead of this map.
        if (!available) {
            return Tasks.forResult(new G3.a_2(this.context.getPackageName(), 1, null));
        }
        Intent page = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.context.getPackageName()));
        PendingIntent update = PendingIntent.getActivity(this.context, 0, page, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forResult(new G3.a_2(this.context.getPackageName(), 2, update));
    }
}
