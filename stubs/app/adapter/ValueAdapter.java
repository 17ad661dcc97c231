// Stand-in for a registry value type of a bundled library (Glide's encoder, shrunk name).
package app.adapter;

/** Writes a value of the type it is registered for. */
public interface ValueAdapter {
}
