// Stand-in for lifecycle-process's ProcessLifecycleOwner under its shrunk name (its counters and
// flags are private in the served jar): {@code o} started activities, {@code p} resumed ones,
// {@code q} pause sent, {@code r} stop sent, {@code t} the registry.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.ui.tasks.TaskRunner;

/** The lifecycle of the whole process, fed by its activities' starts, resumes, pauses and stops. */
public final class F_2 implements LifecycleOwner {
    /** How long after the last pause the process is paused (and stopped). */
    public static final long TIMEOUT_MS = 700;

    public int o;
    public int p;
    public boolean q = true;
    public boolean r = true;
    public final LifecycleRegistry t = new LifecycleRegistry(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable delayedPause = new TaskRunner(this, 14);

    public F_2() {
        t.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return t;
    }

    public void activityStarted() {
        o++;
        if (o == 1 && r) {
            t.handleLifecycleEvent(Lifecycle.Event.ON_START);
            r = false;
        }
    }

    public void activityResumed() {
        p++;
        if (p == 1) {
            if (q) {
                t.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                q = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    public void activityPaused() {
        p--;
        if (p == 0) {
            handler.postDelayed(delayedPause, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        o--;
        if (o == 0 && q) {
            t.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            r = true;
        }
    }
}
