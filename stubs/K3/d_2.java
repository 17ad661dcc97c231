// Stand-in for the consent SDK's (UMP) FormError (shrunk name).
package K3;

/** Why a consent step failed. */
public final class d_2 {
}
