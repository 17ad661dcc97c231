// Stands in for Play services' SupportLifecycleFragmentImpl: a headless fragment that carries
// lifecycle callbacks for its activity.
package lifecycle;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import taskapi.TaskOnStopCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Headless fragment passing its onStop to the callbacks registered on it. */
public final class LifecycleFragmentImpl extends Fragment {
    /** The fragment of each activity; weak on both sides. */
    public static final WeakHashMap<Activity, WeakReference<LifecycleFragmentImpl>> instances = new WeakHashMap<>();

    private final Map<String, TaskOnStopCallback> callbacks = new HashMap<>();

    public synchronized void addCallback(String key, TaskOnStopCallback callback) {
        this.callbacks.put(key, callback);
    }

    /** The callback registered under key when it is a type, else null. */
    public synchronized <T> T getCallbackOrNull(Class<T> type, String key) {
        Object callback = this.callbacks.get(key);
        return type.isInstance(callback) ? type.cast(callback) : null;
    }

    /**
     * Only onStop reaches the callbacks here; Play services' fragment also passes onCreate,
     * onStart, onResume, onDestroy and activity results on to them.
     */
    @Override
    public void onStop() {
        super.onStop();
        TaskOnStopCallback[] current;
        synchronized (this) {
            current = this.callbacks.values().toArray(new TaskOnStopCallback[0]);
        }
        for (TaskOnStopCallback callback : current) {
            callback.onStop();
        }
    }
}
