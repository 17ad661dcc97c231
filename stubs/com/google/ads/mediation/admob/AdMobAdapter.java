// Stand-in for the ads SDK's AdMob adapter class, whose name keys the AdMob network extras of a
// request.
package com.google.ads.mediation.admob;

/** The AdMob adapter. */
public final class AdMobAdapter {
}
