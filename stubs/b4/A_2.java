// Stand-in for Crashlytics' Utils (shrunk name): its shared timeout executor.
package b4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** {@code a}: the executor Crashlytics waits on. */
public final class A_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private A_2() {
    }
}
