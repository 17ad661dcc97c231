// Stand-in for the executor type a Dagger factory of Firebase's transport runtime provides
// (shrunk name).
package runtime;

import java.util.concurrent.Executor;

/** An executor. */
public interface Executor2 extends Executor {
}
