// Stand-in for a shrunk feature descriptor type held by a merged scheduler kind; not identified.
package api;

/** A named feature with its version. */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
