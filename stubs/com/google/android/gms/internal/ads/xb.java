// Stand-in for an ads SDK internal (shrunk name): a remote ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** C reports an ad event with its code. */
public interface xb {
    void C(int code) throws RemoteException;
}
