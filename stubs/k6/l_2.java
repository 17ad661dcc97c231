// Stand-in for the shrunk name of Kotlin's Function1.
package k6;

/** A callback taking one argument. */
public interface l_2 {
    Object b(Object argument);
}
