// Stands in for Play services Tasks' activity-scoped listener holder (a LifecycleCallback): when
// the activity stops, listeners added for that activity are dropped.
package taskapi;

import app.tasks.TaskCallback;

import lifecycle.LifecycleFragmentImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Clears the task listeners of one activity when its lifecycle fragment stops. */
public final class TaskOnStopCallback {
    public final List<WeakReference<TaskCallback>> listeners = new ArrayList<>();

    /** Registers itself with fragment under "TaskOnStopCallback". */
    public TaskOnStopCallback(LifecycleFragmentImpl fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (this.listeners) {
            for (WeakReference<TaskCallback> reference : this.listeners) {
                TaskCallback callback = reference.get();
                if (callback != null) {
                    callback.clearListener();
                }
            }
            this.listeners.clear();
        }
    }
}
