/*
 * Completion hook: onComplete receives the task, and clearListener detaches the listener.
 */
package app.tasks;

public interface TaskCallback {
   void onComplete(Task task);

   void clearListener();
}
