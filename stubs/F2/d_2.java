// Stand-in for Play services' telemetry logging client (shrunk name).
package F2;

import android.os.IInterface;

/** The client of the telemetry service: its service is the proxy it was made with. */
public final class d_2 extends D2.e_2 {
    private final a_2 service;

    public d_2(a_2 service) {
        this.service = service;
    }

    @Override
    public IInterface t() {
        return this.service;
    }
}
