/*
 * Counts the outcomes of a fixed number of tasks and settles task once when the count reaches
 * totalCount. Each of the three callbacks takes lock, bumps its counter, records any failure or
 * cancellation, and calls checkCompletion while still holding the lock.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

// Completes the given task once all expected tasks have succeeded, failed or been cancelled.
public final class AllTasksListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
   public final TaskImpl task;
   public final Object lock = new Object();
   public final int totalCount;
   public int successCount;
   public int failureCount;
   public int cancelCount;
   public Exception exception;
   public boolean cancelled;

   public AllTasksListener(int totalCount, TaskImpl task) {
      this.totalCount = totalCount;
      this.task = task;
   }

   /**
    * Runs with lock held, as every caller here does. The counters only grow, so the equality is
    * true at exactly one call, and later extra callbacks cannot settle task again.
    */
   public final void checkCompletion() {
      int successCount = this.successCount;
      int failureCount = this.failureCount;
      int cancelCount = this.cancelCount;
      int totalCount = this.totalCount;
      if (successCount + failureCount + cancelCount == totalCount) {
         Exception exception = this.exception;
         TaskImpl task = this.task;
         // Failure wins over cancellation, and cancellation over success; exception keeps only the
         // last failure seen. Example: with totalCount 3, one failure, one cancel and one success
         // give "1 out of 3 underlying tasks failed".
         if (exception != null) {
            task.setException(new ExecutionException(this.failureCount + " out of " + totalCount + " underlying tasks failed", this.exception));
         } else if (this.cancelled) {
            task.cancel();
         } else {
            task.setResult(null);
         }
      }

   }

   @Override
   public final void onCanceled() {
      synchronized(this.lock) {
         ++this.cancelCount;
         this.cancelled = true;
         this.checkCompletion();
      }

   }

   @Override
   public final void onFailure(Exception exception) {
      synchronized(this.lock) {
         ++this.failureCount;
         this.exception = exception;
         this.checkCompletion();
      }

   }

   @Override
   public final void onSuccess(Object result) {
      synchronized(this.lock) {
         ++this.successCount;
         this.checkCompletion();
      }

   }
}
