/*
 * Lazily builds one process-wide instance with double-checked locking on the class, and posts
 * runnables to the main looper through a handler made on first use. The handler lives in the
 * MainHandlerFactory held by the instance, whose lock guards its creation; mainExecutor is a
 * mode-0 ThreadExecutor that forwards work to that factory's pool of four threads.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import executors.BaseTaskExecutor;

public final class MainThread extends BaseTaskExecutor {
    public static volatile MainThread instance = null;
    public static final ThreadExecutor mainExecutor = new ThreadExecutor(0);
    public final MainHandlerFactory handlers = new MainHandlerFactory();

    public static MainThread getInstance() {
        // Reads the volatile field once so the common path takes no lock.
        MainThread current = instance;
        if (current != null) {
            return current;
        } else {
            synchronized (MainThread.class) {
                if (instance == null) {
                    instance = new MainThread();
                }

                return instance;
            }
        }
    }

    public final void postToMain(Runnable command) {
        MainHandlerFactory factory = this.handlers;
        // Create the main-looper handler lazily, at most once.
        if (factory.mainHandler == null) {
            synchronized (factory.lock) {
                if (factory.mainHandler == null) {
                    factory.mainHandler = MainHandlerFactory.createHandler(Looper.getMainLooper());
                }
            }
        }

        Handler handler = factory.mainHandler;
        handler.post(command);
    }
}
