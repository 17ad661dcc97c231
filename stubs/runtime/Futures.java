// Stand-in for Dagger's Preconditions (dagger.internal), which is not in the build.
package runtime;

/** The null check of a @Provides result. */
public final class Futures {
    private Futures() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
