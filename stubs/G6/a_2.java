// Stand-in for OkHttp's named thread factory (shrunk name).
package G6;

import java.util.concurrent.ThreadFactory;

/** Makes threads with one name, daemon or not. */
public final class a_2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public a_2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
