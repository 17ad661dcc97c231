// Stand-in for Google Analytics for Firebase (measurement): its consent type enum (shrunk name).
package Z2;

/** The kinds of consent the measurement SDK tracks, in their fixed order. */
public enum v0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
