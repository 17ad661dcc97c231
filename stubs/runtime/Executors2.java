// Stand-in for the shared executor instance a Dagger factory of Firebase's transport runtime hands
// out (shrunk name): runs each command on the calling thread.
package runtime;

/** The shared executor. */
public final class Executors2 {
    public static final Executor2 INSTANCE = Runnable::run;

    private Executors2() {
    }
}
