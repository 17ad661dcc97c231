// Stand-in for the measurement SDK's event-listener proxy (shrunk name): hands service events on
// to the app's listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import measurement.MeasurementEvent;

/** The proxy of one listener. */
public final class c0_2 {
    public final MeasurementEvent listener;

    public c0_2(MeasurementEvent listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(origin, name, params, timestamp);
    }
}
