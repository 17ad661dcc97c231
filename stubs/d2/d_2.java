// Stand-in for the ads SDK's AdRequest (shrunk name), built from the app's request builder.
package d2;

import app.delegate.MultiRoleDelegate;

public final class d_2 {
    public final MultiRoleDelegate builder;

    public d_2(MultiRoleDelegate builder) {
        this.builder = builder;
    }
}
