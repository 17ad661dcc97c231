// Stand-in for Google Analytics for Firebase (measurement): its feature flags (shrunk name).
package Z2;

/** A feature flag with its default value. */
public final class x_2 {
    public static final x_2 i0 = new x_2("session_stitching_token", false);
    public static final x_2 l0 = new x_2("session_start_referrer", false);
    public static final x_2 r0 = new x_2("session_refresh", false);

    public final String name;
    public final boolean defaultValue;

    public x_2(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
