// Stand-in for Crashlytics' Utils (shrunk name): its shared timeout executor and its wait for a
// task.
package b4;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.tasks.Task;

/** {@code a}: the executor Crashlytics waits on. */
public final class A_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private A_2() {
    }

    /** awaitEvenIfOnMainThread: waits up to 4 seconds for task and returns its result. */
    public static Object a(Task task) throws InterruptedException, TimeoutException, ExecutionException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(a, done -> latch.countDown());
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        // A failed task ends in ExecutionException here; Crashlytics' Utils throws
        // IllegalStateException around the task's exception.
        throw new ExecutionException(task.getException());
    }
}
