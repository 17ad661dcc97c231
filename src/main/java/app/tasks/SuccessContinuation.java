/*
 * Maps a success result to a new task; it may throw JSONException.
 */
package app.tasks;

import org.json.JSONException;

public interface SuccessContinuation {
   Task then(Object result) throws JSONException;
}
