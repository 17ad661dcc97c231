// Stands in for Firebase Remote Config's fetch continuation (ConfigFetchHandler's step that runs
// once the cached values are read).
package fetch;

import app.tasks.Continuation;
import app.tasks.Task;

import java.util.Map;

/** Given the cached-values task, starts the fetch. */
public final class FetchContinuation implements Continuation {
    public final FetchHandler handler;
    public final long minimumIntervalSeconds;
    public final Map<String, String> headers;

    public FetchContinuation(FetchHandler handler, long minimumIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Object then(Task cachedConfigs) {
        return this.handler.fetchIfCacheExpired(cachedConfigs, this.minimumIntervalSeconds, this.headers);
    }
}
