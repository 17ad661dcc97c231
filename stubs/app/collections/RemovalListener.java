// Stand-in for androidx.arch SafeIterableMap.SupportRemove: told of a node before it is unlinked.
package app.collections;

/** Receives each node just before it leaves the list. */
public interface RemovalListener {
    void onRemoval(Node node);
}
