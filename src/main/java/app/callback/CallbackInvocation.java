/*
 * An immutable pair of a callback and its argument, both untyped, for the receiving thread to
 * apply.
 */
package app.callback;

/** A callback together with the value it is to be called with, posted to another thread. */
public final class CallbackInvocation {
    public final Object callback;
    public final Object payload;

    public CallbackInvocation(Object callback, Object payload) {
        this.callback = callback;
        this.payload = payload;
    }
}
