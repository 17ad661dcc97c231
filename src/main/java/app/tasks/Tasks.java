package app.tasks;

import app.common.Preconditions;
import app.dispatch.SerialExecutor;
import app.executor.ParallelExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The task code's shared executors ({@link #parallelExecutor} runs on the main thread,
 * {@link #serialExecutor} on the calling thread) and helpers that make tasks.
 */
public abstract class Tasks {
   public static final ParallelExecutor parallelExecutor = new ParallelExecutor();
   /**
    * Both executors are shared process-wide and created once, when Tasks is first loaded.
    */
   public static final SerialExecutor serialExecutor = new SerialExecutor(2);

   /**
    * Runs callable on executor; the returned task completes with its value or its exception.
    */
   public static TaskImpl call(Executor executor, Callable callable) {
      Preconditions.requireNotNull("Executor must not be null", executor);
      Preconditions.requireNotNull("Callback must not be null", callable);
      TaskImpl task = new TaskImpl();
      executor.execute(() -> {
         Object result;
         try {
            result = callable.call();
         } catch (Exception e) {
            task.setException(e);
            return;
         }
         task.setResult(result);
      });
      return task;
   }

   /**
    * A task already completed with result.
    */
   public static TaskImpl forResult(Object result) {
      TaskImpl task = new TaskImpl();
      task.setResult(result);
      return task;
   }
}
