// Stands in for Firebase Remote Config's ConfigCacheClient (fetched or activated values), kept in
// memory.
package fetch;

import app.tasks.TaskImpl;
import app.tasks.Tasks;

/** Holds the latest ConfigContainer of one kind (fetched or activated). */
public final class ConfigCache {
    private ConfigContainer container;

    /** A done task whose result is the held container, or null when nothing was stored yet. */
    public synchronized TaskImpl get() {
        return Tasks.forResult(this.container);
    }

    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }
}
