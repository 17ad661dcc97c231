/*
 * Computes a value from a task and may throw any exception.
 */
package app.tasks;

public interface Continuation {
   Object then(Task task) throws Exception;
}
