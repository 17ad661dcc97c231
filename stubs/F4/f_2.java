// Stand-in for Firebase Remote Config's ConfigContainer (shrunk name), as the config store holds it.
package F4;

import java.util.Collections;
import java.util.Map;

/** One set of config values. */
public final class f_2 {
    public final Map<String, String> configs;

    public f_2(Map<String, String> configs) {
        this.configs = Collections.unmodifiableMap(configs);
    }
}
