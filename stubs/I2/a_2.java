// Stand-in for Play services' NamedThreadFactory (shrunk name).
package I2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Makes threads that all carry the given name. */
public final class a_2 implements ThreadFactory {
    private final String name;
    private final ThreadFactory factory = Executors.defaultThreadFactory();

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = factory.newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
