// Stands in for Firebase Remote Config's setConfigSettingsAsync callable.
package callbacks;

import config.FetchSettings;
import config.RemoteConfig;

import java.util.concurrent.Callable;

/** Kind 1: applies settings to config; the result is null. */
public final class TaskCallable implements Callable {
    public final RemoteConfig config;
    public final int kind;
    public final FetchSettings settings;

    public TaskCallable(RemoteConfig config, int kind, FetchSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        this.config.setConfigSettings(this.settings);
        return null;
    }
}
