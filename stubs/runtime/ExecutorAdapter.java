// Stand-in for a value built by a Dagger factory of Firebase's transport runtime (shrunk name):
// wraps the holder it was given.
package runtime;

/** A value over a holder. */
public final class ExecutorAdapter {
    public final ExecutorHolder holder;

    public ExecutorAdapter(ExecutorHolder holder) {
        this.holder = holder;
    }
}
