// Stand-in for androidx.arch SafeIterableMap's list iterator: survives removals while iterating.
package app.collections;

import java.util.Iterator;

/**
 * Walks nodes from start to expectedEnd (kind 0 forwards, any other kind backwards); a node
 * removed meanwhile is stepped over.
 */
public final class EntryIterator implements Iterator, RemovalListener {
    public final int kind;
    public Node expectedEnd;
    public Node next;

    public EntryIterator(Node start, Node expectedEnd, int kind) {
        this.kind = kind;
        this.expectedEnd = expectedEnd;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        Node result = next;
        next = nextNode();
        return result;
    }

    @Override
    public void onRemoval(Node node) {
        if (expectedEnd == node && node == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            expectedEnd = backward(expectedEnd);
        }
        if (next == node) {
            next = nextNode();
        }
    }

    private Node nextNode() {
        if (next == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(next);
    }

    private Node forward(Node node) {
        return kind == 0 ? node.next : node.prev;
    }

    private Node backward(Node node) {
        return kind == 0 ? node.prev : node.next;
    }
}
