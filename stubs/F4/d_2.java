// Stand-in for Firebase Remote Config's ConfigCacheClient (shrunk name): the in-memory task of the
// held container.
package F4;

import app.tasks.Task;

/** {@code c}: the task whose result is the container last put in the store. */
public final class d_2 {
    public Task c;
}
