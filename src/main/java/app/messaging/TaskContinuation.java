/*
 * Acts as one of two task continuations, chosen by the constructor: the context-and-intent form
 * swaps a start result of 402 for a bind attempt when H2.b_2.g() holds, and the store-and-entry
 * form records a finished task for entry in the store.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import app.tasks.Continuation;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.Tasks;

public final class TaskContinuation implements Continuation, SuccessContinuation {
    public final Object owner;
    public final boolean flag;
    public final Object value;

    public TaskContinuation(Context context, Intent intent, boolean flag) {
        this.owner = context;
        this.value = intent;
        this.flag = flag;
    }

    @Override
    public Object then(Task task) {
        // Falls back to binding the service when starting it was refused (result 402).
        if (H2.b_2.g() && ((Integer) task.getResult()).intValue() == 402) {
            return ServiceBindFallback.a((Context) this.owner, (Intent) this.value, this.flag).continueWith(new m.a_2(1), new BindResultContinuation(0));
        }
        return task;
    }

    public TaskContinuation(F4.d_2 store, F4.f_2 entry) {
        this.owner = store;
        this.flag = true;
        this.value = entry;
    }

    @Override
    public Task then(Object result) {
        F4.d_2 store = (F4.d_2) this.owner;
        boolean flag = this.flag;
        F4.f_2 entry = (F4.f_2) this.value;
        Void ignored = (Void) result;
        // When flag is set, store.c is replaced under store's monitor before returning, so readers
        // synchronised on store see the new task; either way the result is a new completed task
        // holding entry.
        if (flag) {
            synchronized (store) {
                store.c = Tasks.forResult(entry);
            }
            return Tasks.forResult(entry);
        }
        store.getClass();
        return Tasks.forResult(entry);
    }
}
