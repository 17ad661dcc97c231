// Stand-in for AdMob's RequestConfiguration.Builder (under the name the app uses): the test
// device ids of an ad request.
package app.ads;

import java.util.ArrayList;
import java.util.List;

/** Collects the ids of test devices. */
public final class TestDeviceBundleBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
