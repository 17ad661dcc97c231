/*
 * Owns one TaskImpl and completes it. The set methods forward straight to the task. The try
 * methods set done and the value under task.lock only if the task is not done yet, so a second try
 * call is ignored, and they dispatch listeners only after the lock is released.
 */
package app.tasks;

import app.common.Preconditions;

public final class TaskCompletionSource {
   public final TaskImpl task;

   public TaskCompletionSource() {
      this.task = new TaskImpl();
   }

   public final void setException(Exception exception) {
      this.task.setException(exception);
   }

   public final void setResult(Object result) {
      this.task.setResult(result);
   }

   public final void trySetException(Exception exception) {
      TaskImpl task = this.task;
      // A null exception is rejected up front, while trySetResult accepts a null result.
      Preconditions.requireNotNull("Exception must not be null", exception);
      synchronized(task.lock) {
         if (task.done) {
            return;
         }

         task.done = true;
         task.exception = exception;
      }

      task.listenerQueue.dispatch(task);
   }

   public final void trySetResult(Object result) {
      TaskImpl task = this.task;
      synchronized(task.lock) {
         if (task.done) {
            return;
         }

         task.done = true;
         task.result = result;
      }

      task.listenerQueue.dispatch(task);
   }
}
