package n1;

/**
 * Stand-in for Play Billing's BillingClientStateListener under its shrunk name: {@code q} is
 * onBillingSetupFinished, {@code r} onBillingServiceDisconnected.
 */
public interface b_2 {
    void q(f4.a_2 result);

    void r();
}
