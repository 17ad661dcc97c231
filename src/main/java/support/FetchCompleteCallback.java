/*
 * Only writes debug logs under the RemoteConfig tag. updated is logged only on success, and a
 * failed fetch logs no reason.
 */
package support;

import android.util.Log;

/**
 * Told when the remote config fetch is done; logs the outcome. Kind 13 is the only kind.
 */
public final class FetchCompleteCallback {
    public final int kind;

    public FetchCompleteCallback(int kind) {
        this.kind = kind;
    }

    public void onFetchComplete(boolean successful, boolean updated) {
        if (successful) {
            Log.d("RemoteConfig", "Config params updated: " + updated);
        } else {
            Log.d("RemoteConfig", "Fetch failed");
        }
    }
}
