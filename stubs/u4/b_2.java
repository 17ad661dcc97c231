// Stand-in for the Firebase components' Provider (shrunk name).
package u4;

/** Gives a component when asked. */
public interface b_2 {
    Object get();
}
