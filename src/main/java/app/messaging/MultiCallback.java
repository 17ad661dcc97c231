// Placeholder: the first-commit class waits in pending/app/messaging/MultiCallback.java and replaces this file when its area is built.
package app.messaging;

/** Shared callback object; {@code kind} selects the role and {@code target} holds the object it works on. */
public final class MultiCallback {
    public final int kind;
    public Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
