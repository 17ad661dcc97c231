// Stands in for Play In-App Update's AppUpdateManagerFactory.
package install;

import android.content.Context;

import update.AppUpdateManager;

/** Creates the update manager for a context. */
public final class UpdateManagerFactory {
    private UpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext());
    }
}
