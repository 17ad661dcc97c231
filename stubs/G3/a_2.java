// Stand-in for Play in-app update's AppUpdateInfo (shrunk name).
package G3;

import android.app.PendingIntent;

/**
 * What the update check found. a is the update availability (1 none, 2 available, 3 in
 * progress); the intents start an immediate or a flexible update and are null when that kind is
 * not allowed.
 */
public final class a_2 {
    public final int a;
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleIntent;

    public a_2(int availability, PendingIntent immediateIntent, PendingIntent flexibleIntent) {
        this.a = availability;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
    }

    /** getIntent(options): the intent for the asked kind of update, or null. */
    public PendingIntent a(l_2 options) {
        return options.appUpdateType == 1 ? immediateIntent : flexibleIntent;
    }
}
