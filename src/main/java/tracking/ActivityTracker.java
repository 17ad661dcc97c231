/*
 * One shared holder, created eagerly, whose public currentActivity field any code may set and
 * read.
 */
package tracking;

import android.app.Activity;

/** Knows which screen is in front. */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    public Activity currentActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }
}
