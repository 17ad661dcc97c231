// Stand-in for the shrunk name of Kotlin's Function3.
package k6;

/** A callback taking three arguments. */
public interface q_2 {
    Object c(Object first, Object second, Object third);
}
