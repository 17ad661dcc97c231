package B0;

/**
 * Stand-in for a shrunk class of merged builders; kind 3 is Play Billing's
 * QueryPurchasesParams.Builder, whose product type is {@code p}.
 */
public final class a_2 {
    public final int kind;
    /**
     * Nothing checks this field, while Play Billing's build() rejects a product type that was
     * never set.
     */
    public String p;

    public a_2(int kind) {
        this.kind = kind;
    }
}
