package H3;

/** Stand-in for Play Billing's QueryPurchasesParams under its shrunk name. */
public final class j_2 {
    public final String productType;

    public j_2(B0.a_2 builder) {
        this.productType = builder.p;
    }
}
