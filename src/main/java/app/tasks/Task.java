/*
 * The public task contract. It lets callers register cancel, complete, failure and success
 * listeners, each optionally run on a given executor, and chain continuations that yield new
 * tasks. It also lets them read the outcome through getResult, getException, isCanceled and
 * isSuccessful. Every registration and chaining method returns a TaskImpl.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task {
   public abstract TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener);

   public abstract TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener);

   public abstract TaskImpl addOnCompleteListener(OnCompleteListener listener);

   public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener);

   public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);

   public abstract TaskImpl continueWith(Executor executor, Continuation continuation);

   public abstract TaskImpl continueWithTask(Executor executor, Continuation continuation);

   public abstract Exception getException();

   public abstract Object getResult();

   public abstract boolean isCanceled();

   public abstract boolean isSuccessful();

   public abstract TaskImpl onSuccessTask(SuccessContinuation successContinuation);

   public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation successContinuation);
}
