// Placeholder: the first-commit class waits in pending/app/delegate/MultiRoleDelegate.java and
// replaces this file when its area is built. Kind 26 is the ad request builder.
package app.delegate;

public final class MultiRoleDelegate {
    public final int kind;

    public MultiRoleDelegate(int kind) {
        this.kind = kind;
    }
}
