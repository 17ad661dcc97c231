// Stand-in for an SDK callback class merged under this name; kind 7 is the Firebase Sessions
// event transformer.
package app.callbacks;

/** An SDK callback; kind picks the role and owner is what it works for. */
public final class TransformCallback {
    public final Object owner;
    public final int kind;

    public TransformCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
