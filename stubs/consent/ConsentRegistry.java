// Stand-in for the consent SDK (UMP): its per-app registry, which holds the consent component.
package consent;

import android.content.Context;

public final class ConsentRegistry {
    private static ConsentRegistry instance;
    public final Object component = new ConsentFormHolder();

    public static synchronized ConsentRegistry get(Context context) {
        if (instance == null) {
            instance = new ConsentRegistry();
        }
        return instance;
    }
}
