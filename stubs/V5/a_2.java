// Stand-in for javax.inject.Provider as Dagger's generated factories use it (shrunk name).
package V5;

/** Provides one instance. */
public interface a_2 {
    Object get();
}
