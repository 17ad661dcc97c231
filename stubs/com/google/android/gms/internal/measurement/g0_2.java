// Stand-in for the measurement SDK's queued client step (shrunk name); kind 2 registers a
// listener proxy with the connected service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/** A step of the client, run once its service is connected. */
public final class g0_2 implements Runnable {
    public final e0_2 client;
    public final c0_2 proxy;
    public final int kind;

    public g0_2(e0_2 client, c0_2 proxy, int kind) {
        this.client = client;
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // kind is not read, so every step registers the proxy.
            client.i.registerOnMeasurementEventListener(proxy);
        } catch (RemoteException e) {
            Log.w("Measurement", "listener not registered", e);
        }
    }
}
