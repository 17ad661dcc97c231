/*
 * Holds key/value Nodes in a doubly linked chain in insertion order, with head, tail and size kept
 * in step as nodes are linked and unlinked. Each call to iterator registers the new iterator in a
 * WeakHashMap, and remove tells each one still held about the node before unlinking it.
 */
package app.collections;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Insertion-ordered linked key/value nodes whose iterators are notified of removals.
 */
public class LinkedEntries implements Iterable {

    /**
     * Used as a weak set: only the keys matter, and an iterator drops out once nothing else holds
     * it.
     */
    public final WeakHashMap listeners;
    public Node head;
    public Node tail;
    public int size;

    public Node findNode(Object key) {
        Node next = head;
        // Scans linearly from head using each node key's equals; returns null when no key matches
        // or the chain is empty.
        while (next != null && !next.key.equals(key)) {
            next = next.next;
        }
        return next;
    }

    public Object remove(Object key) {
        final Node current = findNode(key);
        if (current == null) {
            return null;
        }
        --size;
        // Listeners are told while the node still has its prev and next links, so an iterator
        // standing on it can step past it.
        if(!listeners.isEmpty()){
            for(RemovalListener listener : (Set<RemovalListener>) listeners.keySet()){
                listener.onRemoval(current);
            }
        }
        final Node prev = current.prev, next = current.next;
        if(prev != null){
            prev.next = next;
        }
        else head = next;
        if(current.next != null) {
            current.next.prev = prev;
        }
        else tail = prev;
        current.next = null;
        current.prev = null;
        return current.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this){
            return true;
        }
        if(!(obj instanceof LinkedEntries)){
            return false;
        }
        LinkedEntries entries = (LinkedEntries)obj;
        if(size != entries.size){
            return false;
        }
        Iterator i1 = iterator(), i2 = entries.iterator();
        Object e1, e2;
        while (i1.hasNext() && i2.hasNext()) {
            e1 = i1.next();
            e2 = i2.next();
            if (!(e1 == null ? e2 == null : e1.equals(e2)))
                return false;
        }
        // Equal only if both iterators run out together after every pair matched in order.
        return !(i1.hasNext() || i2.hasNext());
    }

    @Override
    public final int hashCode() {
        // A plain sum, so the result ignores element order even though equals does not.
        int h = 0;
        Iterator i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    public LinkedEntries() {
        listeners = new WeakHashMap<>();
        size = 0;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator iterator = new EntryIterator(head, tail, 0);
        listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator i = iterator();
        while (i.hasNext()){
            sb.append(i.next().toString());
            if(i.hasNext()){
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
