// Stand-in for a value built by a Dagger factory of Firebase's transport runtime (shrunk name):
// a provider and the executor its work runs on.
package runtime;

/** Runs the provider's value lookup on the executor. */
public final class ExecutorTask {
    public final CallbackHandler provider;
    public final Executor2 executor;

    public ExecutorTask(CallbackHandler provider, Executor2 executor) {
        this.provider = provider;
        this.executor = executor;
    }

    /** Looks the provider's value up on the executor and hands it to the receiver. */
    public void run(java.util.function.Consumer<Object> receiver) {
        executor.execute(() -> receiver.accept(provider.createHelper()));
    }
}
