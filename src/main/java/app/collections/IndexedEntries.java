/*
 * Keeps the insertion-ordered chain from LinkedEntries but finds nodes through a HashMap. As a
 * result findNode, and the superclass remove that calls it, no longer walk the list.
 */
package app.collections;

import java.util.HashMap;

/**
 * Linked entries with a hash index for key lookup.
 */
public final class IndexedEntries extends LinkedEntries {

    public final HashMap index = new HashMap<>();

    @Override
    public final Node findNode(Object key) {
        return (Node)index.get(key);
    }

    @Override
    public final Object remove(Object val) {
        // super.remove finds the node through this index, so the index entry must stay until after
        // the unlink and the iterator notices.
        final Object out = super.remove(val);
        index.remove(val);
        return out;
    }

    public final Object put(Object key, Object value) {
        final Node target = findNode(key);
        // An existing key keeps its old value: that value is returned and the new one is dropped.
        if (target != null) {
            return target.value;
        }
        // append a new node at the tail
        final Node node = new Node(key, value);
        size++;
        final Node last = tail;
        if (last == null) {
            head = node;
        } else {
            last.next = node;
            node.prev = last;
        }
        tail = node;
        index.put(key, node);
        return null;
    }
}
