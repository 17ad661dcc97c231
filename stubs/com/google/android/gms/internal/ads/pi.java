// Stand-in for AdMob's RequestConfiguration (shrunk name): built from the test device ids.
package com.google.android.gms.internal.ads;

import app.ads.TestDeviceBundleBuilder;

import java.util.ArrayList;
import java.util.List;

/** The ad request configuration: the test devices. */
public final class pi {
    public final List<String> testDeviceIds;

    public pi(TestDeviceBundleBuilder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }
}
