// Stand-in for Glide's EncoderRegistry.Entry (shrunk name): one registered type and its adapter.
package app.registry;

import app.adapter.ValueAdapter;

/** The adapter registered for {@code type} and its subtypes. */
public final class AdapterEntry {
    /**
     * No handles(Class) subtype test here, unlike Glide's Entry.
     */
    public final Class<?> type;
    public final ValueAdapter adapter;

    public AdapterEntry(Class<?> type, ValueAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
