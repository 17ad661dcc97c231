// Stand-in for an ads SDK internal (shrunk name): the remote initialization callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/** Y1 reports that initialization finished, with the adapter statuses. */
public interface y8 {
    void Y1(List statuses) throws RemoteException;
}
