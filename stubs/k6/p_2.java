// Stand-in for the shrunk name of Kotlin's Function2.
package k6;

/** A callback taking two arguments. */
public interface p_2 {
    Object f(Object first, Object second);
}
