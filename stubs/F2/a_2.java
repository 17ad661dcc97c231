// Stand-in for Play services' client telemetry service proxy (shrunk name).
package F2;

import android.os.IBinder;

/** The proxy of IClientTelemetryService. */
public final class a_2 extends O2.a_2 {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
