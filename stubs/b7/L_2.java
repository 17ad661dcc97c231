// Stand-in for Retrofit's Response (shrunk name).
package b7;

/** An HTTP response. */
public final class L_2 {
}
