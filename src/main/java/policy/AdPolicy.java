/*
 * A single static flag that starts false; nothing here lowers it again.
 */
package policy;

/** Switches of the app's ad policy. */
public final class AdPolicy {
    /** Raised to keep the app-open ad from showing when the app comes to the foreground. */
    public static boolean blockAppOpen;

    private AdPolicy() {
    }
}
