// Stand-in for Play Billing's BillingClientStateListener under the names a merged class uses.
package connection;

/** Setup finished / service lost; the client's q and r (n1.b_2) hand on to these. */
public interface ConnectionListener extends n1.b_2 {
    void onSetupFinished(f4.a_2 result);

    void onServiceDisconnected();

    @Override
    default void q(f4.a_2 result) {
        onSetupFinished(result);
    }

    @Override
    default void r() {
        onServiceDisconnected();
    }
}
