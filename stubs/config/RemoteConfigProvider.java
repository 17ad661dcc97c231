// Stands in for Firebase Remote Config's component (RemoteConfigComponent) that hands out the
// default RemoteConfig instance.
package config;

/** Creates the default remote config on first use and keeps it. */
public final class RemoteConfigProvider {
    private RemoteConfig config;

    public synchronized RemoteConfig getConfig() {
        if (this.config == null) {
            this.config = new RemoteConfig();
        }
        return this.config;
    }
}
