// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings (and its Builder).
package config;

import fetch.FetchHandler;

/** Fetch settings: how long fetched values count as fresh. */
public final class FetchSettings {
    public long minimumFetchIntervalSeconds = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
