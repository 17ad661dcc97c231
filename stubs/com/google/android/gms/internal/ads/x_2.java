// Stand-in for AdMob's RewardItem (shrunk name).
package com.google.android.gms.internal.ads;

/** The reward a rewarded ad grants: its type and amount. */
public final class x_2 {
    public final String type;
    public final int amount;

    public x_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
