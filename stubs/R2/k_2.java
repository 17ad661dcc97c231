// Stand-in for the consent SDK's (UMP) ConsentForm implementation (shrunk name).
package R2;

/** A loaded consent form. */
public final class k_2 {
}
