// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks: watches the recreated
// activity so that an old instance is stopped only while it is the one being recreated.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Lifecycle callbacks for one activity being recreated. */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
        if (this.activity == started) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    /**
     * Empty here; in androidx.core, a pause after the recreated activity was destroyed and before
     * it started queues the old instance's stop.
     */
    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        if (this.activity == destroyedActivity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
