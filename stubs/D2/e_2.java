// Stand-in for Play services' BaseGmsClient (shrunk name).
package D2;

import android.os.IInterface;

/** A client bound to a Play services service; {@code t} is getService. */
public abstract class e_2 {
    public abstract IInterface t();
}
