// Stand-in for an ads SDK internal: an ad loader wrapping the request it loads.
package app.ads;

/** An ad loader; loader is the request being loaded. */
public final class AdLoaderStub {
    public final AdRequestStub loader;

    public AdLoaderStub(AdRequestStub loader) {
        this.loader = loader;
    }
}
