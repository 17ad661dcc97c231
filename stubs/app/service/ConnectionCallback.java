// Stand-in for Play Billing's service connection (the billing library is not in the build).
package app.service;

import com.google.android.gms.internal.ads.Is;

import app.result.OperationResult;

/**
 * The billing client's connection to the billing service. onFinished hands the setup result to
 * the listener, if one is set.
 */
public final class ConnectionCallback {

    /** The billing client's connection state. */
    public static final class Client {
        public int connectionState;
        public Object service;
        public final Is logger;

        public Client(Is logger) {
            this.logger = logger;
        }
    }

    /** Told when the connection setup has finished. */
    public interface SetupListener {
        void onSetupFinished(OperationResult result);
    }

    public final Client client;
    public final SetupListener listener;

    public ConnectionCallback(Client client, SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onFinished(OperationResult result) {
        synchronized (this) {
            if (this.listener != null) {
                this.listener.onSetupFinished(result);
            }
        }
    }
}
