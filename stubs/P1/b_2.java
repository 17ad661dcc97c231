// Stand-in for Firebase's data transport Encoding (shrunk name).
package P1;

/** The encoding of sent events, by name. */
public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
