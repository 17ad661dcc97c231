// Stand-in for the measurement SDK's AppMeasurementSdk client (shrunk name): its event listeners,
// the measurement service once connected, and the steps queued until then.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** e: (listener, wrapper) pairs; i: the service, null until connect; f queues a step. */
public class e0_2 {
    public final ArrayList e = new ArrayList();
    public Service i;
    private final List<Runnable> pending = new ArrayList<>();

    /** Runs the step now when connected, else when connect is called. */
    public void f(Runnable step) {
        if (i != null) {
            step.run();
            return;
        }
        pending.add(step);
    }

    /** The service is there: queued steps run in order. */
    public void connect(Service service) {
        this.i = service;
        for (Runnable step : new ArrayList<>(pending)) {
            step.run();
        }
        pending.clear();
    }

    /** The measurement service's listener registration. */
    public interface Service {
        void registerOnMeasurementEventListener(c0_2 listener) throws RemoteException;
    }
}
