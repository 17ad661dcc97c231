// Stands in for Firebase Remote Config's ConfigFetchHandler. With no backend, a fetch is answered
// with the app's in-app defaults.
package fetch;

import app.tasks.Task;
import app.tasks.TaskImpl;
import app.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Fetches config values unless the cached ones are still fresh. */
public final class FetchHandler {
    /** 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final Executor executor;
    public final ConfigMetadata metadata = new ConfigMetadata();
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedConfigsCache = new ConfigCache();
    private final Map<String, String> defaults;

    public FetchHandler(Executor executor, Map<String, String> defaults) {
        this.executor = executor;
        this.defaults = defaults;
    }

    /**
     * Keeps the cached values when they were fetched less than minimumIntervalSeconds ago;
     * otherwise fetches (here: takes the in-app defaults) and caches the result. The task's
     * result is the values now fetched. The headers would go with the request; there is none.
     */
    public TaskImpl fetchIfCacheExpired(Task cachedConfigs, long minimumIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        long lastFetch = this.metadata.prefs.getLong("last_fetch_time_in_millis", -1L);
        if (cachedConfigs.isSuccessful() && cachedConfigs.getResult() != null && lastFetch >= 0
                && now - lastFetch < minimumIntervalSeconds * 1000L) {
            return Tasks.forResult(cachedConfigs.getResult());
        }

        // No request is sent, so ConfigFetchHandler's throttling and backoff never apply; each
        // expired fetch succeeds with a copy of the defaults.
        ConfigContainer fetched;
        synchronized (this.defaults) {
            fetched = new ConfigContainer(this.defaults, now);
        }
        this.fetchedConfigsCache.put(fetched);
        this.metadata.prefs.putLong("last_fetch_time_in_millis", now);
        return Tasks.forResult(fetched);
    }
}
