// Stand-in for Google Analytics for Firebase (measurement): the base of its components (shrunk
// name).
package C;

/** A measurement component; {@code k} gives its logger. */
public abstract class s_2 {
    public abstract Z2.L_2 k();
}
