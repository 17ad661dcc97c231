package app.billing;

/** Stand-in for Play Billing's table of fixed BillingResults (BillingResult codes). */
public final class BillingResults {
    public static final f4.a_2 ok = new f4.a_2(0, "");
    public static final f4.a_2 userCanceled = new f4.a_2(1, "User canceled the purchase flow.");
    public static final f4.a_2 itemNotOwned = new f4.a_2(8, "Item is not owned by the user.");
    public static final f4.a_2 notReady = new f4.a_2(-1, "Service not ready.");
    public static final f4.a_2 featureUnsupported = new f4.a_2(-2, "Feature is not supported.");
    public static final f4.a_2 timeout = new f4.a_2(-3, "Timeout communicating with service.");

    private BillingResults() {
    }
}
