// Stands in for FirebaseApp, the Firebase container whose components (here only Remote Config)
// are looked up by class.
package core;

import config.RemoteConfigProvider;

import java.util.HashMap;
import java.util.Map;

/** The process's single app container, holding one instance of each component. */
public final class ConfigApp {
    private static ConfigApp instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ConfigApp() {
        this.components.put(RemoteConfigProvider.class, new RemoteConfigProvider());
    }

    public static synchronized ConfigApp get() {
        // Made on first use; FirebaseApp.getInstance throws unless the app was initialized first.
        if (instance == null) {
            instance = new ConfigApp();
        }
        return instance;
    }

    /** The component registered for type, or null. */
    public <T> T get(Class<T> type) {
        return type.cast(this.components.get(type));
    }
}
