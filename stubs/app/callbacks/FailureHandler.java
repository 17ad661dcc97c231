// Stand-in for an SDK callback class merged under this name; kind 14 is the Firebase Sessions
// transport schedule callback.
package app.callbacks;

/** An SDK callback; kind picks the role. */
public final class FailureHandler {
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }
}
