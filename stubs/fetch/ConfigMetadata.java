// Stands in for Firebase Remote Config's ConfigMetadataClient: fetch settings and the last fetch
// time, kept in memory (the real one keeps them in SharedPreferences).
package fetch;

import java.util.HashMap;
import java.util.Map;

/** Fetch metadata. */
public final class ConfigMetadata {
    public final Prefs prefs = new Prefs();

    /** The metadata values by key. */
    public static final class Prefs {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = this.values.get(key);
            return value != null ? value : defaultValue;
        }

        public synchronized void putLong(String key, long value) {
            this.values.put(key, value);
        }
    }
}
