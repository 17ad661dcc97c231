// Stand-in for an ads SDK internal: the remote listener an ad load reports to.
package app.ads;

import android.os.RemoteException;

/** Told that an ad load failed, with the SDK's error code. */
public interface AdLoadListener {
    void onLoadFailed(int errorCode) throws RemoteException;
}
