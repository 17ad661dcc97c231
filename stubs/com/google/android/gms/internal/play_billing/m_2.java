package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's internal helper; {@code a} is the processor count it keeps. */
public final class m_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private m_2() {
    }
}
