package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads-SDK internal interface under its shrunk name: something that gives the
 * resolved ad format ({@code a_8}).
 */
public interface aw {
    N3.b_2 a_8();
}
