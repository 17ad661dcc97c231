// Placeholder: the first-commit class waits in pending/app/editor/CallbackRouter.java and replaces this file when its area is built.
package app.editor;

/** Shared callback object; {@code kind} selects the role and {@code target} holds the object it works on. */
public final class CallbackRouter {
    public final int kind;
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
