// Stand-in for a Dagger factory holder of Firebase's transport runtime (shrunk name): the provider
// it wraps.
package runtime;

/** Holds the provider it hands on. */
public class ExecutorHolder {
    public final Object delegate;

    public ExecutorHolder(Object delegate) {
        this.delegate = delegate;
    }
}
