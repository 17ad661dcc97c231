// Stands in for Firebase Remote Config's fetchAndActivate step that activates once the fetch
// succeeded.
package config;

import app.tasks.SuccessContinuation;
import app.tasks.Task;

/** Activates the fetched values of config. */
public final class ConfigCallback implements SuccessContinuation {
    public final RemoteConfig config;

    public ConfigCallback(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Object result) {
        return this.config.activate();
    }
}
