// Stands in for FirebaseRemoteConfig. There is no backend here: a fetch is answered with the
// app's in-app defaults (the app sets none, so they are empty), then activated, all through the
// project's own app.tasks code.
package config;

import app.tasks.Tasks;

import fetch.ConfigCache;
import fetch.ConfigContainer;
import fetch.FetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Remote config: in-app defaults, fetched values and the activated values the app reads. */
public final class RemoteConfig {
    /** Background thread for config work. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final Map<String, String> defaults = new HashMap<>();
    public final ConfigCache activatedConfigs = new ConfigCache();
    public final FetchHandler fetchHandler = new FetchHandler(this.executor, this.defaults);

    /**
     * Makes the last fetched values the active ones. The task's result is true when they were
     * newer than the active values, false when there was nothing new to activate.
     */
    public app.tasks.TaskImpl activate() {
        ConfigContainer fetched = (ConfigContainer) this.fetchHandler.fetchedConfigsCache.get().getResult();
        ConfigContainer active = (ConfigContainer) this.activatedConfigs.get().getResult();
        if (fetched == null || (active != null && fetched.fetchTimeMillis <= active.fetchTimeMillis)) {
            // The returned task is already complete; FirebaseRemoteConfig's activate finishes
            // later on its executor.
            return Tasks.forResult(Boolean.FALSE);
        }
        this.activatedConfigs.put(fetched);
        return Tasks.forResult(Boolean.TRUE);
    }

    /** Applies settings (setConfigSettingsAsync's work). */
    public void setConfigSettings(FetchSettings settings) {
        // Applied at once and only the fetch interval; the real setConfigSettingsAsync works on
        // its executor and also keeps the fetch timeout.
        this.fetchHandler.metadata.prefs.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds);
    }
}
