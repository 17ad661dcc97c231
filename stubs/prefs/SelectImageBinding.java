// Stand-in for Firebase Messaging's SharedPreferencesQueue under the name the bundled copy uses:
// {@code queue} the entries, {@code preferences}, {@code key} and {@code separator} of the stored
// string.
package prefs;

import android.content.SharedPreferences;

import app.ui.tasks.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** A string queue kept in SharedPreferences; each change is written on the sync executor. */
public final class SelectImageBinding {
    /**
     * The queue starts empty; Firebase's queue first loads the entries already stored under the
     * key.
     */
    public final Object queue = new ArrayDeque<String>();
    public final Object preferences;
    public final Object key;
    public final Object separator;
    public final Executor syncExecutor;

    public SelectImageBinding(SharedPreferences preferences, String key, String separator, Executor syncExecutor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.syncExecutor = syncExecutor;
    }

    /**
     * An empty entry, or one containing the separator, is queued here too; Firebase's queue
     * rejects it and returns false.
     */
    public boolean add(String entry) {
        synchronized ((ArrayDeque) queue) {
            boolean added = ((ArrayDeque<String>) queue).add(entry);
            if (added) {
                syncExecutor.execute(new TaskRunner(this, 1));
            }
            return added;
        }
    }

    public String remove() {
        synchronized ((ArrayDeque) queue) {
            String entry = ((ArrayDeque<String>) queue).poll();
            if (entry != null) {
                syncExecutor.execute(new TaskRunner(this, 1));
            }
            return entry;
        }
    }
}
