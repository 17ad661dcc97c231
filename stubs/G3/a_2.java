// Stands in for Play In-App Update's AppUpdateInfo, under the shrunk name the app reads (G3.a_2).
package G3;

import android.app.PendingIntent;

/** What the store says about an update of the app. a = availability: 1 none, 2 available. */
public final class a_2 {
    public final String packageName;
    public final int a;
    private final PendingIntent updateIntent;

    public a_2(String packageName, int availability, PendingIntent updateIntent) {
        this.packageName = packageName;
        this.a = availability;
        this.updateIntent = updateIntent;
    }

    /**
     * The intent that starts an update of the kind options asks for, or null when that update
     * cannot start (no update available).
     */
    public PendingIntent a(l_2 options) {
        // options is ignored here, while AppUpdateInfo keeps a separate intent for each update
        // type.
        return this.a == 2 ? this.updateIntent : null;
    }
}
