// Stand-in for Play services' base binder proxy (shrunk name).
package O2;

import android.os.IBinder;
import android.os.IInterface;

/** A proxy of a remote service: {@code p} its binder, {@code q} its interface descriptor. */
public class a_2 implements IInterface {
    public final IBinder p;
    public final String q;

    public a_2(IBinder remote, String descriptor) {
        this.p = remote;
        this.q = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.p;
    }
}
