// Stand-in for a key/value builder of a bundled SDK (shrunk name): the values put so far.
package values;

import java.util.HashMap;
import java.util.Map;

/** Values by key. */
public class ValuesBuilder {
    public final Map<String, Object> values = new HashMap<>();

    public ValuesBuilder put(String key, Object value) {
        values.put(key, value);
        return this;
    }
}
