// Stand-in for the ads SDK's AdRequest.Builder state (shrunk name): test devices and the network
// extras per adapter class name.
package ads;

import android.os.Bundle;

import java.util.HashSet;

/** The request's test device ids and network extras. */
public final class TestDeviceBundle {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
