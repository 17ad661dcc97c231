// Stands in for Firebase Remote Config's ConfigContainer: one set of config values and when they
// were fetched.
package fetch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An unmodifiable set of config values with its fetch time. */
public final class ConfigContainer {
    public final Map<String, String> configs;
    public final long fetchTimeMillis;

    public ConfigContainer(Map<String, String> configs, long fetchTimeMillis) {
        this.configs = Collections.unmodifiableMap(new HashMap<>(configs));
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
