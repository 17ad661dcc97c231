/*
 * Wraps one listener with an executor and, when the task completes, posts it to that executor only
 * for the outcome its kind cares about. Kinds 0 to 3 hold a cancel, complete, failure or success
 * listener beside their own lock object, and clearListener can detach them. Kind 4 keeps a
 * SuccessContinuation in lock and a TaskImpl in listener, and its three outcome callbacks complete
 * that task.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ListenerRegistration implements TaskCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
   public final Object lock;
   public final Executor executor;
   public Object listener;
   public final int kind;

   /**
    * The fields are reused: lock keeps the continuation and listener keeps the task, which
    * onSuccess, onFailure and onCanceled cast back to TaskImpl.
    */
   public ListenerRegistration(Executor executor, SuccessContinuation continuation, TaskImpl task) {
      this.executor = executor;
      this.lock = continuation;
      this.listener = task;
      this.kind = 4;
   }

   public ListenerRegistration(Executor executor, OnCanceledListener listener) {
      this.kind = 0;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public ListenerRegistration(Executor executor, OnCompleteListener listener) {
      this.kind = 1;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public ListenerRegistration(Executor executor, OnFailureListener listener) {
      this.kind = 2;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public ListenerRegistration(Executor executor, OnSuccessListener listener) {
      this.kind = 3;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public void onCanceled() {
      TaskImpl task = (TaskImpl)this.listener;
      task.cancel();
   }

   @Override
   public final void onComplete(Task task) {
      // For kinds 0 to 3 the null check runs under lock, but the runnable is posted after the lock
      // is released. clearListener can therefore still win before the runnable runs, which is why
      // DispatchRunnable kind 0 checks again under the same lock.
      switch(this.kind) {
      case 0:
         if (((TaskImpl)task).cancelled) {
            synchronized(this.lock) {
               if (this.listener == null) {
                  return;
               }
            }

            this.executor.execute(new DispatchRunnable(this, 0));
         }
         return;
      case 1:
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         this.executor.execute(new TaskCallbackRunnable(this, task, 24));
         return;
      case 2:
         // Kind 2 posts only for a failure, meaning the task is neither successful nor cancelled.
         if (!task.isSuccessful() && !((TaskImpl)task).cancelled) {
            synchronized(this.lock) {
               if (this.listener == null) {
                  return;
               }
            }

            this.executor.execute(new TaskChainRunnable(this, task, 24));
         }
         return;
      case 3:
         if (task.isSuccessful()) {
            synchronized(this.lock) {
               if (this.listener == null) {
                  return;
               }
            }

            this.executor.execute(new TaskCallbackRunnable(this, task, 25));
         }
         return;
      // Kind 4 always posts, with no null check.
      default:
         TaskChainRunnable successTaskRunner = new TaskChainRunnable(this, task, 25);
         this.executor.execute(successTaskRunner);
      }

   }

   @Override
   public void onFailure(Exception exception) {
      TaskImpl task = (TaskImpl)this.listener;
      task.setException(exception);
   }

   @Override
   public void onSuccess(Object result) {
      TaskImpl task = (TaskImpl)this.listener;
      task.setResult(result);
   }

   @Override
   public final void clearListener() {
      // Kinds 0 to 3 detach by nulling listener under lock, so later completions post nothing;
      // kind 4 throws.
      switch(this.kind) {
      case 0:
         synchronized(this.lock) {
            this.listener = null;
         }
         break;
      case 1:
         synchronized(this.lock) {
            this.listener = null;
         }
         break;
      case 2:
         synchronized(this.lock) {
            this.listener = null;
         }
         break;
      case 3:
         synchronized(this.lock) {
            this.listener = null;
         }
         break;
      default:
         throw new UnsupportedOperationException();
      }

   }
}
