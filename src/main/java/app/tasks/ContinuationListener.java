/*
 * Links a finished task to a Continuation and passes outcomes on to a second task. onComplete
 * wraps the finished task in a runnable chosen by kind and hands it to executor. The success,
 * failure and cancel callbacks copy that outcome onto task.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ContinuationListener implements TaskCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
   public final int kind;
   public final Executor executor;
   public final Continuation continuation;
   public final TaskImpl task;

   public ContinuationListener(Executor executor, Continuation continuation, TaskImpl task, int kind) {
      this.kind = kind;
      this.executor = executor;
      this.continuation = continuation;
      this.task = task;
   }

   @Override
   public void onCanceled() {
      this.task.cancel();
   }

   @Override
   public final void onComplete(Task completedTask) {
      // Kind 0 uses a TaskCallbackRunnable and any other kind a TaskChainRunnable. The
      // continuation runs wherever executor runs it, not inside onComplete.
      switch (this.kind) {
         case 0:
            TaskCallbackRunnable continuationRunner = new TaskCallbackRunnable(this, completedTask, 23);
            this.executor.execute(continuationRunner);
            return;
         default:
            TaskChainRunnable taskContinuationRunner = new TaskChainRunnable(this, completedTask, 23);
            this.executor.execute(taskContinuationRunner);
      }
   }

   @Override
   public void onFailure(Exception exception) {
      this.task.setException(exception);
   }

   @Override
   public void onSuccess(Object result) {
      this.task.setResult(result);
   }

   @Override
   public final void clearListener() {
      throw new UnsupportedOperationException();
   }
}
