// Stands in for Play In-App Update's AppUpdateManager. There is no store here: the app's update
// state is always "no update available".
package update;

import android.content.Context;

import app.tasks.TaskImpl;
import app.tasks.Tasks;

/** Asks the store about an update of the app. */
public final class AppUpdateManager {
    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** A done task whose result is the update info (G3.a_2) of this app: no update available. */
    public TaskImpl getAppUpdateInfo() {
        return Tasks.forResult(new G3.a_2(this.context.getPackageName(), 1));
    }
}
