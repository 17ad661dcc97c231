// Stand-in for a shrunk model class built from one JSON object.
package app.model;

import org.json.JSONObject;

/** Wraps one JSON object of a list. */
public final class JsonItem {
    public final JSONObject json;

    public JsonItem(JSONObject json) {
        this.json = json;
    }
}
