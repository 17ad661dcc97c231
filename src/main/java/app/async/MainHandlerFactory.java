package app.async;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import executors.BaseTaskExecutor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threads.PoolThreadFactory;

public final class MainHandlerFactory extends BaseTaskExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());

    /**
     * From API 28 Handler.createAsync builds the handler; earlier, the (Looper, Callback, boolean)
     * constructor is invoked reflectively with a null callback and true. Any reflection failure
     * falls back to a plain handler, so that branch always returns one.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        } else {
            try {
                Class[] parameterTypes = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
                Constructor constructor = Handler.class.getDeclaredConstructor(parameterTypes);
                return (Handler) constructor.newInstance(looper, null, true);
            } catch (IllegalAccessException e) {
            } catch (InstantiationException e) {
            } catch (NoSuchMethodException e) {
            } catch (InvocationTargetException e) {
            }

            // Fall back to a plain handler when the async constructor cannot be used.
            return new Handler(looper);
        }
    }
}
